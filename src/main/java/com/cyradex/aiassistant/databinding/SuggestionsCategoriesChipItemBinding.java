/*
 * Binds a layout whose root is a Material Chip to one String, the category name, through the
 * data-binding library. The abstract class holds the chip view and the name field, and a concrete
 * subclass supplies setCategoryName and the rebind logic. Every inflate and bind overload reaches
 * the same layout resource, R.layout.suggestions_categories_chip_item. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.cyradex.aiassistant.R;

@SuppressWarnings("unchecked")
public abstract class SuggestionsCategoriesChipItemBinding extends ViewDataBinding {
  /**
   * The layout's root view, passed in by the subclass constructor; it is the only view this
   * binding holds.
   */
  public final Chip chip;

  /**
   * Read back by getCategoryName; only the subclass setter writes it, and that setter then
   * schedules a rebind.
   */
  @Bindable
  protected String mCategoryName;

  protected SuggestionsCategoriesChipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setCategoryName(String categoryName);

  public String getCategoryName() {
    return mCategoryName;
  }

  public static SuggestionsCategoriesChipItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionsCategoriesChipItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SuggestionsCategoriesChipItemBinding>inflateInternal(inflater, R.layout.suggestions_categories_chip_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot, so the chip comes back detached and no
   * parent's layout params are applied to it.
   */
  public static SuggestionsCategoriesChipItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionsCategoriesChipItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SuggestionsCategoriesChipItemBinding>inflateInternal(inflater, R.layout.suggestions_categories_chip_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and casts the result to this class.
   */
  public static SuggestionsCategoriesChipItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionsCategoriesChipItemBinding bind(View view,
      Object component) {
    return (SuggestionsCategoriesChipItemBinding)bind(component, view, R.layout.suggestions_categories_chip_item);
  }
}

/*
 * Wraps the dialog_discount layout so callers get its OK button and its title and subtitle text
 * views as typed final fields. No data variables are declared, so the binding only carries view
 * references. All inflate and bind overloads go through ViewDataBinding with the dialog_discount
 * layout id. The overloads without a component use DataBindingUtil's default one.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyradex.aiassistant.R;

public abstract class DialogDiscountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOkay;

  @NonNull
  public final TextView tvDiscountSubtitle;

  @NonNull
  public final TextView tvDiscountTitle;

  /**
   * The subclass passes the three views in the same order as these parameters after super has run;
   * swapping two TextView arguments would compile but mix up title and subtitle.
   */
  protected DialogDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOkay, TextView tvDiscountSubtitle, TextView tvDiscountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOkay = buttonOkay;
    this.tvDiscountSubtitle = tvDiscountSubtitle;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; root may be null, in which case attachToRoot has
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, which suits a dialog that sets the root view as its own
    // content.
    return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, null, false, component);
  }

  public static DialogDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated dialog_discount view and casts it to this type.
    return (DialogDiscountBinding)bind(component, view, R.layout.dialog_discount);
  }
}

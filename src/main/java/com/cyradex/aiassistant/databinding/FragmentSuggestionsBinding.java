/*
 * Typed view holder for the suggestions layout: it exposes the suggestions RecyclerView and title
 * TextView and holds the ChatViewModel assigned to it. Every static inflate and bind method ends
 * in ViewDataBinding with R.layout.fragment_suggestions. Overloads without a component pass
 * DataBindingUtil's default one. FragmentSuggestionsBindingImpl supplies the located views and
 * implements setViewModel.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.ui.chat.ChatViewModel;

public abstract class FragmentSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextView tvSuggestionsTitle;

  /**
   * setViewModel in the Impl class assigns this field. It stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * The views arrive already located. A local field count of zero means the base class watches no
   * observable fields.
   */
  protected FragmentSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSuggestions, TextView tvSuggestionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSuggestions = rvSuggestions;
    this.tvSuggestionsTitle = tvSuggestionsTitle;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies the layout params.
    return ViewDataBinding.<FragmentSuggestionsBinding>inflateInternal(inflater, R.layout.fragment_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached, with no parent layout params.
    return ViewDataBinding.<FragmentSuggestionsBinding>inflateInternal(inflater, R.layout.fragment_suggestions, null, false, component);
  }

  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_suggestions.
    return (FragmentSuggestionsBinding)bind(component, view, R.layout.fragment_suggestions);
  }
}

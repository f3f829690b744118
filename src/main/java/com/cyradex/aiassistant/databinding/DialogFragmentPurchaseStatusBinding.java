/*
 * Gives typed handles to the dialog_fragment_purchase_status layout: a Lottie animation view named
 * progressBar, a close button and title and subtitle text views. The layout binds no variables, so
 * this class only stores view references. Each factory method hands the layout id to
 * ViewDataBinding, either to inflate it or to bind an existing view. The two- and three-argument
 * inflate overloads and the one-argument bind add DataBindingUtil's default component.
 * DialogFragmentPurchaseStatusBindingImpl supplies the concrete views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyradex.aiassistant.R;

public abstract class DialogFragmentPurchaseStatusBinding extends ViewDataBinding {
  /**
   * An animation view rather than a platform progress bar; callers drive it through the Lottie
   * API.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final MaterialButton tvPurchaseStatusClose;

  @NonNull
  public final TextView tvPurchaseStatusSubTitle;

  @NonNull
  public final TextView tvPurchaseStatusTitle;

  /**
   * Parameter order is fixed by the Impl subclass, which passes progressBar, close button,
   * subtitle and then title.
   */
  protected DialogFragmentPurchaseStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView progressBar,
      MaterialButton tvPurchaseStatusClose, TextView tvPurchaseStatusSubTitle,
      TextView tvPurchaseStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvPurchaseStatusClose = tvPurchaseStatusClose;
    this.tvPurchaseStatusSubTitle = tvPurchaseStatusSubTitle;
    this.tvPurchaseStatusTitle = tvPurchaseStatusTitle;
  }

  @NonNull
  public static DialogFragmentPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPurchaseStatusBinding>inflateInternal(inflater, R.layout.dialog_fragment_purchase_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<DialogFragmentPurchaseStatusBinding>inflateInternal(inflater, R.layout.dialog_fragment_purchase_status, null, false, component);
  }

  public static DialogFragmentPurchaseStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPurchaseStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind creates the matching binding, then casts it.
    return (DialogFragmentPurchaseStatusBinding)bind(component, view, R.layout.dialog_fragment_purchase_status);
  }
}

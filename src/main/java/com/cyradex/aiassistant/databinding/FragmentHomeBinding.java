/*
 * Holds typed handles to five views of the fragment_home layout, plus a slot for the
 * HomeViewModel. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component and forward to the component-taking variants. Those variants inflate or bind
 * by layout id and cast the result to this type. setViewModel is left to the concrete subclass,
 * which decides what a new model changes.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAskIllustration;

  @NonNull
  public final LottieAnimationView lottiePremium;

  @NonNull
  public final MaterialButton proceedBtn;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvHomeDisclaimer;

  /**
   * Read back by getViewModel and by the subclass's click handling; it is null until a model is
   * set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views come already cast from the subclass's binding array; the field count tells the base
   * class how many observable fields are tracked.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAskIllustration, LottieAnimationView lottiePremium, MaterialButton proceedBtn,
      TextView tvAskTitle, TextView tvHomeDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAskIllustration = ivAskIllustration;
    this.lottiePremium = lottiePremium;
    this.proceedBtn = proceedBtn;
    this.tvAskTitle = tvAskTitle;
    this.tvHomeDisclaimer = tvHomeDisclaimer;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated tree to root right away; false only borrows
    // root's layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_home layout for the base bind and this cast to
    // yield this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

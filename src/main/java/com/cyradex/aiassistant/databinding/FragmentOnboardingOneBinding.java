/*
 * Exposes the views of the first onboarding page layout and a bindable OnboardingViewModel slot,
 * with static factories that inflate the layout or bind an existing view. Concrete subclasses fill
 * the four final view fields in the constructor and implement setViewModel, while getViewModel
 * returns whatever was last stored in that slot. Overloads without a component argument fetch the
 * default binding component and delegate to the variant that takes one, so every creation path
 * reaches inflateInternal or bind with the fragment_onboarding_one layout id.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentOnboardingOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOnboardingIllustration;

  @NonNull
  public final ScrollView onboardingOneRoot;

  @NonNull
  public final TextView onboardingSubtitle;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set, so readers must handle null.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  protected FragmentOnboardingOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOnboardingIllustration, ScrollView onboardingOneRoot, TextView onboardingSubtitle,
      TextView onboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOnboardingIllustration = ivOnboardingIllustration;
    this.onboardingOneRoot = onboardingOneRoot;
    this.onboardingSubtitle = onboardingSubtitle;
    this.onboardingTitle = onboardingTitle;
  }

  /**
   * Only the slot is defined here; whether setting a model triggers a rebind is left to the
   * implementing class.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent, so the returned
    // binding's root is already in that hierarchy.
    return ViewDataBinding.<FragmentOnboardingOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_one, null, false, component);
  }

  public static FragmentOnboardingOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the existing view instead of inflating; the cast relies on the library returning the
    // binding class registered for this layout id.
    return (FragmentOnboardingOneBinding)bind(component, view, R.layout.fragment_onboarding_one);
  }
}

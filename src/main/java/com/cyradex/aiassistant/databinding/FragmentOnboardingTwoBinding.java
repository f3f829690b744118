/*
 * Exposes the views of the second onboarding page, a RecyclerView named chatsContextDemoRv, a
 * title, a subtitle and a ScrollView root, along with a bindable OnboardingViewModel.
 * FragmentOnboardingTwoBindingImpl resolves these views and passes them into the protected
 * constructor, which stores them in final fields, and it also implements setViewModel. Static
 * inflate overloads without a component look up the default one, and all creation paths end in the
 * library with the fragment_onboarding_two layout id.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentOnboardingTwoBinding extends ViewDataBinding {
  /**
   * Held as a reference only; whatever adapter and layout manager it shows must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView chatsContextDemoRv;

  @NonNull
  public final ScrollView onboardingOneRoot;

  @NonNull
  public final TextView onboardingSubtitle;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * Null until setViewModel runs; getViewModel simply returns it.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * The RecyclerView comes first among the views, so the subclass must pass its arguments in this
   * order.
   */
  protected FragmentOnboardingTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatsContextDemoRv, ScrollView onboardingOneRoot,
      TextView onboardingSubtitle, TextView onboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatsContextDemoRv = chatsContextDemoRv;
    this.onboardingOneRoot = onboardingOneRoot;
    this.onboardingSubtitle = onboardingSubtitle;
    this.onboardingTitle = onboardingTitle;
  }

  /**
   * The subclass in this document assigns mViewModel and nothing else.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component and attach flag unchanged to the library.
    return ViewDataBinding.<FragmentOnboardingTwoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentOnboardingTwoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_two, null, false, component);
  }

  public static FragmentOnboardingTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout id, so the view should be this layout's root; the result is cast
    // to this type.
    return (FragmentOnboardingTwoBinding)bind(component, view, R.layout.fragment_onboarding_two);
  }
}

/*
 * Binds the onboarding container layout, which holds a ViewPager2, a TabLayout, a buy button and a
 * ConstraintLayout, and carries a bindable OnboardingViewModel. Callers obtain an instance through
 * inflate or bind, set the view model through the abstract setViewModel that a concrete subclass
 * implements, and use the pager and tab layout references directly. Overloads that omit a
 * component look up the default one and forward to the overload that takes it, so all paths end
 * with the fragment_onboarding_parent layout id.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentOnboardingParentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as ConstraintLayout, unlike the plain View that is handed to the superclass as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stays null until setViewModel is called on the concrete subclass, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  protected FragmentOnboardingParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuy, ViewPager2 pager, ConstraintLayout root,
      TabLayout tabLayout) {
    // The superclass must be initialised before the final view fields are assigned, as Java
    // requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.pager = pager;
    this.root = root;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the model in mViewModel; this class gives no rule on rebinding.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded without checks, and the parent may be null, in which case
    // attachToRoot has no container to attach to.
    return ViewDataBinding.<FragmentOnboardingParentBinding>inflateInternal(inflater, R.layout.fragment_onboarding_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the root is returned detached and without
    // container-derived layout params.
    return ViewDataBinding.<FragmentOnboardingParentBinding>inflateInternal(inflater, R.layout.fragment_onboarding_parent, null, false, component);
  }

  public static FragmentOnboardingParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already carries this layout rather than inflating a new one, then casts
    // the library result to this type.
    return (FragmentOnboardingParentBinding)bind(component, view, R.layout.fragment_onboarding_parent);
  }
}

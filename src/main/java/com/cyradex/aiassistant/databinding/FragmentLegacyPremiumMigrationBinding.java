/*
 * Typed view holder for the legacy premium migration layout: it exposes the close button, proceed
 * button, scroll view and notice text as fields, and it holds the bound
 * LegacyPremiumMigrationViewModel. Callers get an instance through the inflate or bind factories,
 * and every one of them ends in ViewDataBinding with R.layout.fragment_legacy_premium_migration.
 * Overloads without a component pass DataBindingUtil's default one.
 * FragmentLegacyPremiumMigrationBindingImpl fills the view fields and implements setViewModel.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel;

public abstract class FragmentLegacyPremiumMigrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton proceedBtn;

  @NonNull
  public final ScrollView textLayout;

  @NonNull
  public final TextView upgradeNoticeTv;

  /**
   * Only setViewModel in the Impl class writes this field, and getViewModel and the click handler
   * read it; it stays null until a view model is set.
   */
  @Bindable
  protected LegacyPremiumMigrationViewModel mViewModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * fields it watches.
   */
  protected FragmentLegacyPremiumMigrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, MaterialButton proceedBtn,
      ScrollView textLayout, TextView upgradeNoticeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.proceedBtn = proceedBtn;
    this.textLayout = textLayout;
    this.upgradeNoticeTv = upgradeNoticeTv;
  }

  public abstract void setViewModel(@Nullable LegacyPremiumMigrationViewModel viewModel);

  @Nullable
  public LegacyPremiumMigrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLegacyPremiumMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyPremiumMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root is used
    // only to build the layout params.
    return ViewDataBinding.<FragmentLegacyPremiumMigrationBinding>inflateInternal(inflater, R.layout.fragment_legacy_premium_migration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegacyPremiumMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyPremiumMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view with no parent layout params, for callers
    // who attach it later.
    return ViewDataBinding.<FragmentLegacyPremiumMigrationBinding>inflateInternal(inflater, R.layout.fragment_legacy_premium_migration, null, false, component);
  }

  @NonNull
  public static FragmentLegacyPremiumMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyPremiumMigrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_legacy_premium_migration.
    return (FragmentLegacyPremiumMigrationBinding)bind(component, view, R.layout.fragment_legacy_premium_migration);
  }
}

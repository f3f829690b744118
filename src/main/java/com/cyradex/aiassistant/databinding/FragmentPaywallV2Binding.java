/*
 * Holds references to the views of the second paywall layout, which are a buy button and its
 * background view, captions, titles, a close icon, a top image, a disclaimer text and three
 * RecyclerViews, together with a bindable PaywallViewModel. A concrete subclass resolves the
 * fourteen views and passes them to the protected constructor, which stores each in a final field,
 * and that subclass implements setViewModel. Overloads without a component use the default one,
 * and every inflate and bind path reaches the library with the fragment_paywall_v2 layout id.
 * Callers then set the model, attach adapters to the lists and wire listeners on the buttons.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.ui.paywall.PaywallViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentPaywallV2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuy;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnBuyBkg;

  @NonNull
  public final TextView captionCompareTv;

  @NonNull
  public final TextView captionFreeTv;

  @NonNull
  public final TextView captionPremiumTv;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView paywallMainTitle;

  @NonNull
  public final TextView paywallTitle;

  /**
   * Only the reference is held; the adapter that fills it must be set by the caller, as for the
   * other two lists.
   */
  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final TextView productsTitle;

  @NonNull
  public final RecyclerView rvPaywallBenefits;

  /**
   * Like productsRv, this list has no adapter set by this class.
   */
  @NonNull
  public final RecyclerView rvUserReviews;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvSubscriptionDisclaimer;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected PaywallViewModel mViewModel;

  /**
   * Fourteen views are passed by position, and many share the TextView type, so a subclass that
   * swaps two of them would compile but wire the wrong fields.
   */
  protected FragmentPaywallV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBuy, View btnBuyBkg, TextView captionCompareTv, TextView captionFreeTv,
      TextView captionPremiumTv, ImageView ivCloseDialog, TextView paywallMainTitle,
      TextView paywallTitle, RecyclerView productsRv, TextView productsTitle,
      RecyclerView rvPaywallBenefits, RecyclerView rvUserReviews, ImageView topImage,
      TextView tvSubscriptionDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnBuyBkg = btnBuyBkg;
    this.captionCompareTv = captionCompareTv;
    this.captionFreeTv = captionFreeTv;
    this.captionPremiumTv = captionPremiumTv;
    this.ivCloseDialog = ivCloseDialog;
    this.paywallMainTitle = paywallMainTitle;
    this.paywallTitle = paywallTitle;
    this.productsRv = productsRv;
    this.productsTitle = productsTitle;
    this.rvPaywallBenefits = rvPaywallBenefits;
    this.rvUserReviews = rvUserReviews;
    this.topImage = topImage;
    this.tvSubscriptionDisclaimer = tvSubscriptionDisclaimer;
  }

  /**
   * Implemented by the concrete subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PaywallViewModel viewModel);

  @Nullable
  public PaywallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaywallV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that need no custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; with attachToRoot true the root is added to it before the binding is
    // returned.
    return ViewDataBinding.<FragmentPaywallV2Binding>inflateInternal(inflater, R.layout.fragment_paywall_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaywallV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaywallV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and nothing is attached, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentPaywallV2Binding>inflateInternal(inflater, R.layout.fragment_paywall_v2, null, false, component);
  }

  public static FragmentPaywallV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold this layout, since the library binds it against the
    // fragment_paywall_v2 id and the result is cast to this type.
    return (FragmentPaywallV2Binding)bind(component, view, R.layout.fragment_paywall_v2);
  }
}

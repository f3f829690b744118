/*
 * Binds the dialog_rate_app layout, exposing its rate button, close icon, Lottie illustration and
 * title text view as typed fields. The class holds no data variables. Every inflate or bind
 * overload passes the dialog_rate_app layout id to ViewDataBinding. When no component is given,
 * DataBindingUtil's default component fills the gap. DialogRateAppBindingImpl creates the views
 * and passes them to the protected constructor.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyradex.aiassistant.R;

public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRateUs;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Shows an animation instead of a static image; playback is controlled by whoever holds the
   * binding.
   */
  @NonNull
  public final LottieAnimationView lottieIllustration;

  @NonNull
  public final TextView tvRateAppTitle;

  /**
   * The Impl passes the button, close icon, illustration and title in exactly this order.
   */
  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRateUs, ImageView ivCloseDialog, LottieAnimationView lottieIllustration,
      TextView tvRateAppTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRateUs = buttonRateUs;
    this.ivCloseDialog = ivCloseDialog;
    this.lottieIllustration = lottieIllustration;
    this.tvRateAppTitle = tvRateAppTitle;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the view is attached to root only when attachToRoot is true and
    // root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent so that a dialog can take the detached root view as its content.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from dialog_rate_app and casts it to this
    // type.
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }
}

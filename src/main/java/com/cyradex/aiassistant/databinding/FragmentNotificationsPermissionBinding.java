/*
 * Holds typed references to the six views of the notifications-permission layout and offers static
 * entry points that either inflate that layout or bind to a view that already holds it. Every
 * inflate and bind overload ends in the data binding library with the
 * fragment_notifications_permission layout id, so the binding it returns has its view fields
 * filled once in the constructor and never reassigned. No bindable variable is declared here, so
 * callers only read the view fields, for example to attach listeners to the continue button or the
 * close icon.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyradex.aiassistant.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNotificationsPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ImageView ivCloseScreen;

  @NonNull
  public final LottieAnimationView lottieIllustration;

  @NonNull
  public final TextView onboardingSubtitle;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final ScrollView root;

  /**
   * The first three arguments go straight to ViewDataBinding; the remaining views are stored in
   * final fields, so the set of views is fixed for the life of the binding.
   */
  protected FragmentNotificationsPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonContinue, ImageView ivCloseScreen,
      LottieAnimationView lottieIllustration, TextView onboardingSubtitle, TextView onboardingTitle,
      ScrollView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.ivCloseScreen = ivCloseScreen;
    this.lottieIllustration = lottieIllustration;
    this.onboardingSubtitle = onboardingSubtitle;
    this.onboardingTitle = onboardingTitle;
    this.root = root;
  }

  @NonNull
  public static FragmentNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // params, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged, so a null component is forwarded to the
    // library as is.
    return ViewDataBinding.<FragmentNotificationsPermissionBinding>inflateInternal(inflater, R.layout.fragment_notifications_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so layout params in the root element are not
    // resolved against any container.
    return ViewDataBinding.<FragmentNotificationsPermissionBinding>inflateInternal(inflater, R.layout.fragment_notifications_permission, null, false, component);
  }

  public static FragmentNotificationsPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the given view against this layout id, so the view is expected to be the
    // root of that layout; the result is cast to this type.
    return (FragmentNotificationsPermissionBinding)bind(component, view, R.layout.fragment_notifications_permission);
  }
}

/*
 * Provides typed access to the six views of the dialog_voice_permission layout: the enable button,
 * a close icon and four text views for title, subtitle, description and "not now". The binding
 * carries view references only and declares no data variables. Inflating or binding goes through
 * ViewDataBinding with the dialog_voice_permission layout id. The overloads without a component
 * use DataBindingUtil's default one.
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

import com.google.android.material.button.MaterialButton;
import com.cyradex.aiassistant.R;

public abstract class DialogVoicePermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonEnable;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvDescription;

  /**
   * A plain TextView here, so a dismiss action on it needs its own click listener.
   */
  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoicePermissionSubtitle;

  /**
   * All four TextView parameters share one type, so a subclass that passes them in the wrong order
   * still compiles but swaps their text roles.
   */
  protected DialogVoicePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEnable, ImageView ivCloseDialog, TextView tvDescription,
      TextView tvNotNow, TextView tvTitle, TextView tvVoicePermissionSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnable = buttonEnable;
    this.ivCloseDialog = ivCloseDialog;
    this.tvDescription = tvDescription;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
    this.tvVoicePermissionSubtitle = tvVoicePermissionSubtitle;
  }

  @NonNull
  public static DialogVoicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot decide whether the view is attached at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_voice_permission with the given component; both inflate paths end here or in
    // the detached variant below.
    return ViewDataBinding.<DialogVoicePermissionBinding>inflateInternal(inflater, R.layout.dialog_voice_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller receives an unattached root view.
    return ViewDataBinding.<DialogVoicePermissionBinding>inflateInternal(inflater, R.layout.dialog_voice_permission, null, false, component);
  }

  public static DialogVoicePermissionBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoicePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the base bind create the binding for this layout id, then casts the result to this
    // type.
    return (DialogVoicePermissionBinding)bind(component, view, R.layout.dialog_voice_permission);
  }
}

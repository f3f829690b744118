/*
 * Gives typed access to the views of the chats_demo_bot_item layout and holds the bot message
 * bound to that layout. Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. When the caller passes no component, the factory supplies DataBindingUtil's
 * default one. setMessage is abstract, so a concrete subclass decides how the value lands in
 * mMessage, which getMessage simply reads back.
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

import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.model.UIBotMessage;

public abstract class ChatsDemoBotItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botIcon;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected UIBotMessage mMessage;

  protected ChatsDemoBotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView botIcon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botIcon = botIcon;
    this.messageText = messageText;
  }

  public abstract void setMessage(@Nullable UIBotMessage message);

  @Nullable
  public UIBotMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ChatsDemoBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; the inflated view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatsDemoBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatsDemoBotItemBinding>inflateInternal(inflater, R.layout.chats_demo_bot_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatsDemoBotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatsDemoBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the binding's root view comes back detached
    // and no parent layout params are applied to it.
    return ViewDataBinding.<ChatsDemoBotItemBinding>inflateInternal(inflater, R.layout.chats_demo_bot_item, null, false, component);
  }

  public static ChatsDemoBotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatsDemoBotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind so it builds the binding for chats_demo_bot_item, then
    // casts the result to this type.
    return (ChatsDemoBotItemBinding)bind(component, view, R.layout.chats_demo_bot_item);
  }
}

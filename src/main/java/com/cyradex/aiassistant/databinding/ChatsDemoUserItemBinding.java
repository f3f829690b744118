/*
 * Exposes the message text and user icon of the chats_demo_user_item layout as typed fields,
 * together with the user message bound to them. The inflate and bind overloads all resolve to
 * ViewDataBinding with this one layout id. The shorter overloads fill in DataBindingUtil's default
 * component. A concrete subclass implements setMessage and keeps the value in mMessage; getMessage
 * returns whatever is stored there.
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
import com.cyradex.aiassistant.model.UIUserMessage;

public abstract class ChatsDemoUserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView userIcon;

  @Bindable
  protected UIUserMessage mMessage;

  protected ChatsDemoUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, ImageView userIcon) {
    // The base constructor must run first; the two view references are then fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.userIcon = userIcon;
  }

  public abstract void setMessage(@Nullable UIUserMessage message);

  @Nullable
  public UIUserMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ChatsDemoUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that adds the default component; whether the new view joins root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatsDemoUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatsDemoUserItemBinding>inflateInternal(inflater, R.layout.chats_demo_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatsDemoUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatsDemoUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ChatsDemoUserItemBinding>inflateInternal(inflater, R.layout.chats_demo_user_item, null, false, component);
  }

  public static ChatsDemoUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatsDemoUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for view; the cast narrows
    // the general result to this type.
    return (ChatsDemoUserItemBinding)bind(component, view, R.layout.chats_demo_user_item);
  }
}

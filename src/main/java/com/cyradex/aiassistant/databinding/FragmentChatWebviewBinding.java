/*
 * Declares the typed view handles and the view-model slot for the fragment_chat_webview layout,
 * and the static entry points that create them. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to the component-taking
 * variants. Those variants inflate or bind by layout id and cast the result to this type. The
 * concrete subclass supplies setViewModel and the actual expression updates, and the protected
 * constructor leaves creation to these static methods.
 */
package com.cyradex.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyradex.aiassistant.R;
import com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel;

public abstract class FragmentChatWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final TextInputEditText etUserInput;

  @NonNull
  public final TextInputLayout inputLayoutChatAskQuestion;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final LottieAnimationView lottiePremium;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final View userInputBackground;

  @NonNull
  public final Space userInputTopSpace;

  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Backing field for getViewModel, written by the subclass's setViewModel; it stays null until a
   * view model is attached, and click handling must tolerate that.
   */
  @Bindable
  protected WebViewChatViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's binding array; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentChatWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRv, TextInputEditText etUserInput, TextInputLayout inputLayoutChatAskQuestion,
      LottieAnimationView loadingView, LottieAnimationView lottiePremium, ImageButton moreButton,
      ProgressBar progressBar, ImageButton refreshButton, ImageButton sendButton,
      View userInputBackground, Space userInputTopSpace, WebView webview,
      FrameLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRv = chatRv;
    this.etUserInput = etUserInput;
    this.inputLayoutChatAskQuestion = inputLayoutChatAskQuestion;
    this.loadingView = loadingView;
    this.lottiePremium = lottiePremium;
    this.moreButton = moreButton;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.sendButton = sendButton;
    this.userInputBackground = userInputBackground;
    this.userInputTopSpace = userInputTopSpace;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  /**
   * An implementation must store the model, mark the binding dirty and schedule a rebind so the
   * layout's expressions and click handlers see the new model.
   */
  public abstract void setViewModel(@Nullable WebViewChatViewModel viewModel);

  @Nullable
  public WebViewChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when true the inflated tree is added to root
    // immediately, and when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatWebviewBinding>inflateInternal(inflater, R.layout.fragment_chat_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatWebviewBinding>inflateInternal(inflater, R.layout.fragment_chat_webview, null, false, component);
  }

  @NonNull
  public static FragmentChatWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_chat_webview layout; the base bind creates the binding
    // for that layout id, and the cast relies on it.
    return (FragmentChatWebviewBinding)bind(component, view, R.layout.fragment_chat_webview);
  }
}

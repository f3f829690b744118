/*
 * Declares one method through which a component injects a WebViewChatFragment instance.
 */
package com.cyradex.aiassistant.ui.webviewchat;

public interface WebViewChatFragment_GeneratedInjector {
  void injectWebViewChatFragment(WebViewChatFragment webViewChatFragment);
}

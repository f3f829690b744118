/*
 * Declares the one method through which a ChatFragment gets its fields injected.
 */
package com.cyradex.aiassistant.ui.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}

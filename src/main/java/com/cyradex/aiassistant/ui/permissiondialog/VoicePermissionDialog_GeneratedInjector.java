/*
 * Declares the method Hilt calls to fill the voice permission dialog's injected fields.
 */
package com.cyradex.aiassistant.ui.permissiondialog;

public interface VoicePermissionDialog_GeneratedInjector {
  void injectVoicePermissionDialog(VoicePermissionDialog voicePermissionDialog);
}

/*
 * Declares the single injection hook a component implements to populate SuggestionsBottomSheet.
 */
package com.cyradex.aiassistant.ui.suggestions;

public interface SuggestionsBottomSheet_GeneratedInjector {
  void injectSuggestionsBottomSheet(
      SuggestionsBottomSheet suggestionsBottomSheet);
}

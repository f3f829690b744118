/*
 * Declares the one method through which an OnboardingFragmentTwo gets its fields injected.
 */
package com.cyradex.aiassistant.ui.onboarding;

public interface OnboardingFragmentTwo_GeneratedInjector {
  void injectOnboardingFragmentTwo(OnboardingFragmentTwo onboardingFragmentTwo);
}

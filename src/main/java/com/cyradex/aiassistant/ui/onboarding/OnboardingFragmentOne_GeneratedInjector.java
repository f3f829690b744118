/*
 * Declares the one method through which an OnboardingFragmentOne gets its fields injected.
 */
package com.cyradex.aiassistant.ui.onboarding;

public interface OnboardingFragmentOne_GeneratedInjector {
  void injectOnboardingFragmentOne(OnboardingFragmentOne onboardingFragmentOne);
}

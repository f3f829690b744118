/*
 * Declares the one method through which an OnboardingFragmentThree gets its fields injected.
 */
package com.cyradex.aiassistant.ui.onboarding;

public interface OnboardingFragmentThree_GeneratedInjector {
  void injectOnboardingFragmentThree(OnboardingFragmentThree onboardingFragmentThree);
}

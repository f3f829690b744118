/*
 * Declares the one method through which an OnboardingParentFragment gets its fields injected.
 */
package com.cyradex.aiassistant.ui.onboarding;

public interface OnboardingParentFragment_GeneratedInjector {
  void injectOnboardingParentFragment(OnboardingParentFragment onboardingParentFragment);
}

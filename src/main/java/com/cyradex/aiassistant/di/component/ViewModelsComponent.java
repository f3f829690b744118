/*
 * Subcomponent of the app graph that builds view models; it inherits every binding of the app
 * graph and adds only the BindsModules listed. Code that asks for a ViewModelComponentBuilder gets
 * this Builder through FrameworkModule's binding.
 */
package com.cyradex.aiassistant.di.component;

import appcomponents.ViewModelComponentBuilder;

import com.cyradex.aiassistant.ui.home.HomeViewModel_HiltModules;
import com.cyradex.aiassistant.ui.chat.ChatViewModel_HiltModules;
import com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel_HiltModules;
import com.cyradex.aiassistant.ui.more.MoreViewModel_HiltModules;
import com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel_HiltModules;
import com.cyradex.aiassistant.ui.paywall.PaywallViewModel_HiltModules;
import com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel_HiltModules;

import dagger.Subcomponent;

/** Creates the app's view models: each view model's BindsModule puts it into the map under its class name. */
@Subcomponent(modules = {
    HomeViewModel_HiltModules.BindsModule.class,
    WebViewChatViewModel_HiltModules.BindsModule.class,
    ChatViewModel_HiltModules.BindsModule.class,
    OnboardingViewModel_HiltModules.BindsModule.class,
    MoreViewModel_HiltModules.BindsModule.class,
    PaywallViewModel_HiltModules.BindsModule.class,
    LegacyPremiumMigrationViewModel_HiltModules.BindsModule.class,
})
public interface ViewModelsComponent extends ViewModelComponentBuilder.Component {
  @Subcomponent.Builder
  interface Builder extends ViewModelComponentBuilder {
    /**
     * Narrows the return type to ViewModelsComponent, so Dagger knows which subcomponent this
     * builder makes.
     */
    @Override
    ViewModelsComponent build();
  }
}

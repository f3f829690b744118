/*
 * Shows a fixed list of language choices in a vertical list and lets the user confirm one. The
 * same list instance goes both to the adapter and to a loader coroutine, so both work on the same
 * entries. Row selection goes through a handler bound to this fragment, and the confirm button
 * uses a separate listener that is also bound to it.
 */
package com.cyradex.aiassistant.ui.onboarding.elrino

import base.BaseFragment
import base.ConfirmLanguageClickListener
import base.FragmentViewBinding
import base.LanguageSelectHandler
import onboarding.ChooseLanguageBindingInflater
import onboarding.ChooseLanguageLoader
import onboarding.LanguageAdapter
import onboarding.LanguageItem
import preferences.LanguagePreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyradex.aiassistant.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnboardingChooseLanguage : BaseFragment(8) {

    @Inject
    lateinit var preferences: LanguagePreferences
    private val binding by FragmentViewBinding(this, ChooseLanguageBindingInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Codes are passed as written, mixing bare codes like fr with region-qualified ones like
        // en-US and pt-PT; English is the only entry whose last flag is true.
        val languageItems = listOf(
            LanguageItem("Français", R.drawable.ic_france, "fr", false),
            LanguageItem("English", R.drawable.us, "en-US", true),
            LanguageItem("मराठी (India)", R.drawable.india, "mr", false),
            LanguageItem("Español", R.drawable.es, "es", false),
            LanguageItem("Chinese", R.drawable.china, "zh", false),
            LanguageItem("Português (Portugal)", R.drawable.portugal, "pt-PT", false),
            LanguageItem("Русский", R.drawable.russsia, "ru", false)
        )

        val languageAdapter = LanguageAdapter(languageItems, LanguageSelectHandler(this))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = languageAdapter

        // The loader runs in the fragment's lifecycleScope, not the view's, so it is cancelled
        // only when the fragment is destroyed, and it may outlive the view it updates.
        lifecycleScope.launch(block = ChooseLanguageLoader(this@OnboardingChooseLanguage, languageItems, languageAdapter))

        binding.confirmButton.setOnClickListener(ConfirmLanguageClickListener(this))
    }


}

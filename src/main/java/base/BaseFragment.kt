package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyradex.aiassistant.di.component.AppComponent
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingChooseLanguage
import dagger.hilt.android.EntryPointAccessors
import viewmodelfactory.AssistedViewModelFactory

/**
 * A fragment of the onboarding SDK: its view is made by its binding delegate ([FragmentViewBinding]), its
 * fields are injected and its view models created from the app's graph. [screenId] numbers the screen for the SDK.
 */
abstract class BaseFragment(@Suppress("UNUSED_PARAMETER") screenId: Int) : Fragment() {
    internal lateinit var createView: (LayoutInflater, ViewGroup?) -> View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this is OnboardingChooseLanguage) {
            EntryPointAccessors.fromApplication(context, AppComponent::class.java).injectOnboardingChooseLanguage(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        createView(inflater, container)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}

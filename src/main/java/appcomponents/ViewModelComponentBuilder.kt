package appcomponents

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** Builds a short-lived component that creates the app's view models, each under its class name. */
interface ViewModelComponentBuilder {
    fun build(): Component

    interface Component {
        fun viewModelMap(): Map<String, Provider<ViewModel>>
    }
}

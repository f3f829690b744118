package viewmodelfactory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import components.SplashViewModel
import holders.CreationExtrasHolder

/** Creates the retained view model of an activity; 1: the splash's, with an empty holder. */
class OwnerViewModelFactory(activity: ComponentActivity, kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(SplashViewModel(CreationExtrasHolder()))!!
}

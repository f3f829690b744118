package components

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import dagger.hilt.internal.GeneratedComponentManager
import holders.CreationExtrasHolder

/**
 * The graph of an activity: the application's. Its [target] is the manager of what outlives the activity's
 * configuration changes, whose [owner] keeps the retained state and whose [target] is the activity.
 */
class ComponentManager private constructor(private val activity: ComponentActivity, private val retained: Boolean) {
    constructor(activity: ComponentActivity) : this(activity, false)

    fun generatedComponent(): Any = (activity.application as GeneratedComponentManager<*>).generatedComponent()

    val target: Any by lazy { if (retained) activity else ComponentManager(activity, true) }
    val owner: Any get() = activity
}

/** The retained state of the splash. */
class SplashViewModel(val holder: CreationExtrasHolder) : ViewModel()

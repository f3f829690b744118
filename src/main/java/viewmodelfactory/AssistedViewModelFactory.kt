package viewmodelfactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import appcomponents.ViewModelComponentBuilder
import dagger.hilt.android.EntryPointAccessors

/**
 * Creates the view models the graph knows (the keys: class names, or classes) through a new view-model component;
 * any other view model comes from [delegate], the screen's own default factory.
 */
class AssistedViewModelFactory(
    keys: Map<*, *>,
    private val delegate: ViewModelProvider.Factory,
    private val viewModelComponentBuilder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {

    private val classNames = keys.keys.map { if (it is Class<*>) it.name else it.toString() }.toSet()

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (modelClass.name in classNames) create(modelClass) else delegate.create(modelClass, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = viewModelComponentBuilder.build().viewModelMap()[modelClass.name]
            ?: return delegate.create(modelClass)
        return modelClass.cast(provider.get())!!
    }

    companion object {
        /** The factory for a screen of the app, over the screen's own [delegate]. */
        fun forScreen(context: Context, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
            val dependencies = EntryPointAccessors.fromApplication(context, FactoryEntryPoint::class.java).factoryDependencies()
            return AssistedViewModelFactory(dependencies.viewModelKeys, delegate, dependencies.viewModelComponentBuilder)
        }
    }
}

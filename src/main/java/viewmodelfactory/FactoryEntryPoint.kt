package viewmodelfactory

import appcomponents.ViewModelComponentBuilder
import javax.inject.Inject

/** What a screen needs from the graph to create its view models through [AssistedViewModelFactory]. */
interface FactoryEntryPoint {
    fun factoryDependencies(): FactoryDependencies
}

class FactoryDependencies @Inject constructor(
    viewModelClassNames: Set<String>,
    val viewModelComponentBuilder: ViewModelComponentBuilder,
) {
    val viewModelKeys: Map<String, Boolean> = viewModelClassNames.associateWith { true }
}

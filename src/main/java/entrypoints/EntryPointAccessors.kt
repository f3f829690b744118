package entrypoints

import android.content.Context
import componentholder.FirstOpenCallbacks

/** Hands out an entry point of the graph that [component] holds (or, for a plain context, the application's). */
object EntryPointAccessors {
    fun <T> get(component: Any, entryPoint: Class<T>): T {
        val holder = component as? FirstOpenCallbacks ?: (component as Context).applicationContext as FirstOpenCallbacks
        return entryPoint.cast(holder.generatedComponent())
    }
}

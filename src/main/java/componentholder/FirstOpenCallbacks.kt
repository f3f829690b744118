package componentholder

/**
 * Implemented by what holds a dependency graph (the application, an activity), so that entry points can be taken
 * from it.
 */
interface FirstOpenCallbacks {
    fun generatedComponent(): Any
}

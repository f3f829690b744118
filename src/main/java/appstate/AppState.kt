package appstate

/** Whether the splash has set up its views. */
class AppState private constructor() {
    var ready = false

    companion object {
        private val instance = AppState()
        fun get() = instance
    }
}

package appopen

/** App-open ads: the activities over which none shows when the app comes back. */
class AppOpenManager private constructor() {
    val disabledAppOpenList = mutableListOf<Class<*>>()

    companion object {
        private val instance = AppOpenManager()
        fun getInstance() = instance
    }
}

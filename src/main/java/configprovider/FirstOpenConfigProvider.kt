package configprovider

import firstopensdk.FirstOpenSdk

/** Template 2's language screens' name for the settings of templates 1 and 2. */
object FirstOpenConfigProvider {
    fun getConfig() = FirstOpenSdk.getConfig()
}

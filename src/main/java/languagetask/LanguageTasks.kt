package languagetask

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import languagemodel.languageItems
import languagesplit.LanguageSplitInstaller
import nativecache.NativeCache
import remotekeys.LanguagePreference

/** Template 1's first language screen: installs the languages it lists, with the one saved. */
class LanguageLoadTask(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LanguageSplitInstaller.invoke(
        languageItems().mapTo(mutableListOf()) { it.languageCode }, LanguagePreference.getLanguage(), activity
    )
}

/** Template 1's first language screen: preloads the second one's native. */
class Lfo2PreloadTask(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NativeCache.preload(activity, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
}

package preload

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** The native ads loaded ahead of their screens, each under its preload key. */
object PreloadCache {
    private val store = PreloadStore()
    fun getStore() = store

    /** Whether the preload under [key] has its ad. */
    fun hasAd(key: String) = store.get(key).isNotEmpty()
}

class PreloadStore {
    private val ads = HashMap<String, List<NativeAd>>()
    private val loading = HashSet<String>()
    private val changes = MutableStateFlow(0)

    /** The ads loaded under [key] (empty: none). */
    @Synchronized
    fun get(key: String): List<NativeAd> = ads[key].orEmpty()

    /** Whether [key] has an ad, or one loading. */
    @Synchronized
    fun contains(key: String) = key in ads || key in loading

    @Synchronized
    fun isLoading() = loading.isNotEmpty()

    /** Records a load under [key]; false if [key] already has one. */
    @Synchronized
    fun startLoading(key: String) = !contains(key) && loading.add(key)

    /** Ends the load under [key] with its [ad], or none if it failed. */
    @Synchronized
    fun finish(key: String, ad: NativeAd?) {
        loading.remove(key)
        if (ad != null) ads[key] = get(key) + ad
        changes.value++
    }

    @Synchronized
    fun clear() {
        ads.clear()
        loading.clear()
        changes.value++
    }

    /** The ad under [key] once its load ended (null: it failed or there is none). */
    suspend fun await(key: String): NativeAd? {
        changes.first { synchronized(this) { key !in loading } }
        return get(key).firstOrNull()
    }
}

/** The preload keys that have an ad, or one loading. */
object PreloadFlagStore {
    fun hasKey(key: String) = PreloadCache.getStore().contains(key)
}

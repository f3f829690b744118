package adloader

import adconfig.AdLoadConfig
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import preload.PreloadCache
import preload.PreloadFlagStore

object AdLoader {
    /** Whether a load under [key] has not ended yet. */
    fun isPreloading(key: String) = PreloadCache.getStore().run { contains(key) && get(key).isEmpty() }

    /** Loads the native of [config] under its label, unless [store] has that key already; 2-floor tries each unit in turn. */
    fun load(store: PreloadFlagStore, context: Context, config: AdLoadConfig) {
        if (store.hasKey(config.label) || !PreloadCache.getStore().startLoading(config.label)) return
        val ids = config.adUnitId.ids
        loadFirst(context.applicationContext, if (config.isAds2Floor) ids else ids.take(1)) {
            PreloadCache.getStore().finish(config.label, it)
        }
    }

    private fun loadFirst(context: Context, ids: List<String>, done: (NativeAd?) -> Unit) {
        if (ids.isEmpty()) return done(null)
        NativeAd.load(context, ids[0], AdRequest.Builder().build(), object : AdLoadCallback<NativeAd>() {
            override fun onAdLoaded(ad: NativeAd) = done(ad)
            override fun onAdFailedToLoad(error: LoadAdError) = loadFirst(context, ids.drop(1), done)
        })
    }
}

package nativecache

import adloader.AdLoader
import adloading.AdLoadConfigs
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import preload.PreloadCache
import preload.PreloadFlagStore

object NativeCache {
    fun isLoading() = PreloadCache.getStore().isLoading()

    fun preload(context: Context, key: String) = AdLoader.load(PreloadFlagStore, context, AdLoadConfigs.load(key))

    /** Shows the ad of the first of [keys] with a preload in [container]; false if none has one or its load failed. */
    suspend fun showPreloaded(container: ViewGroup, keys: List<String>): Boolean {
        val key = keys.firstOrNull { PreloadFlagStore.hasKey(it) } ?: return false
        show(container, PreloadCache.getStore().await(key) ?: return false)
        return true
    }

    /** Puts [ad] into [container]: its headline, text and action on a pale yellow card. */
    fun show(container: ViewGroup, ad: NativeAd) {
        val context = container.context
        container.removeAllViews()
        container.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.rgb(255, 243, 196))
            setPadding(24, 16, 24, 16)
            for (text in listOf(ad.headline, ad.body, ad.callToAction)) addView(TextView(context).apply {
                this.text = text
                setTextColor(Color.BLACK)
                if (text == ad.callToAction) setBackgroundColor(Color.rgb(255, 193, 7))
            })
        })
        container.visibility = View.VISIBLE
    }
}

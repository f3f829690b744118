// Stand-in for Google Mobile Ads (no ad network here): a native ad whose texts name its ad unit.
package com.google.android.gms.ads.nativead

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.loadPlaceholder

class NativeAd private constructor(val adUnitId: String) {
    val headline: String = "Ad: $adUnitId"
    val body: String = "Sponsored content"
    val callToAction: String = "Open"

    fun destroy() {}

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback<NativeAd>) =
            loadPlaceholder(adUnitId, callback) { NativeAd(adUnitId) }
    }
}

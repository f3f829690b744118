// Stand-in for Google Mobile Ads (no ad network here): the members the app calls, loading placeholder ads locally.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    var initialized = false
        private set

    fun initialize(context: Context) {
        initialized = true
    }

    /** Runs a load's outcome later on the main thread, as a network answer would arrive. */
    internal fun deliver(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"

    companion object {
        const val ERROR_CODE_INVALID_REQUEST = 1
    }
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
}

/** Loads with a blank ad unit id fail; any other id gets a placeholder ad for that unit. */
internal fun <T> loadPlaceholder(adUnitId: String, callback: AdLoadCallback<T>, create: () -> T) {
    MobileAds.deliver {
        if (adUnitId.isBlank()) callback.onAdFailedToLoad(LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "blank ad unit id"))
        else callback.onAdLoaded(create())
    }
}

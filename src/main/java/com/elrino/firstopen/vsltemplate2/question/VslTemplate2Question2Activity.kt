/*
 * Question 2 screen of template 2, which only gives the base question screen its native ad config,
 * shimmer container and ad container.
 */
package com.elrino.firstopen.vsltemplate2.question

import adconfig.AdLoadConfig
import android.widget.FrameLayout
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.facebook.shimmer.ShimmerFrameLayout
import firstopensdk.FirstOpenSdk
import questionbase.BaseQuestionActivity

class VslTemplate2Question2Activity : BaseQuestionActivity() {
    override fun getAdUnitConfig(): AdLoadConfig? {
        // This reads the same config that question 1 may already have preloaded; the cast throws
        // when the SDK config is another type.
        return (FirstOpenSdk.getConfig() as VslTemplate2Config).question2AdConfig
    }

    override fun getShimmerContainer(): ShimmerFrameLayout? {
        return findViewByName<ShimmerFrameLayout>(
            viewId = R.id.shimmer_container_native,
            idName = "shimmer_container_native"
        )
    }

    override fun getNativeAdContainer(): FrameLayout? {
        return findViewById(R.id.frAds)
    }
}

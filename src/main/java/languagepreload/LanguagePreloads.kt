package languagepreload

import android.app.Activity
import nativecache.NativeCache

/** Template 3's first language screen's preloads: its own native, the second one's and onboarding page 1's. */
fun preloadLanguageNativeAd(activity: Activity) = NativeCache.preload(activity, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR")

fun preloadLanguage2NativeAd(activity: Activity) = NativeCache.preload(activity, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR")

fun preloadOnboardingNativeAd(activity: Activity) = NativeCache.preload(activity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR")

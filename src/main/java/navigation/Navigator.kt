/*
 * Picks which of four template-4 language screens to open from the native preload keys set in
 * PreloadFlagStore. It checks the base key, then its _1 and _2 variants, in that order, and the
 * first one missing decides the screen. The first language screen uses the LFO1 2-floor keys and
 * the second uses the LFO2 ones.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language12Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language13Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language21Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language22Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language23Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language24Activity
import preload.PreloadFlagStore

object Navigator {
    /** Opens the first language screen, chosen by the LFO1 preloads as the splash chooses it. */
    fun openLanguage(activity: Activity) {
        // Passes the current activity's extras on to the language screen.
        activity.startActivity(Intent(activity, firstLanguageScreen()).putExtras(activity.intent))
    }

    fun firstLanguageScreen() = byPreload(
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR",
        VslTemplate4Language11Activity::class.java, VslTemplate4Language12Activity::class.java,
        VslTemplate4Language13Activity::class.java, VslTemplate4Language14Activity::class.java,
    )

    fun secondLanguageScreen() = byPreload(
        "PRELOAD_KEY_NATIVE_LFO2_2FLOOR",
        VslTemplate4Language21Activity::class.java, VslTemplate4Language22Activity::class.java,
        VslTemplate4Language23Activity::class.java, VslTemplate4Language24Activity::class.java,
    )

    /** The screen of the first of [key], its "_1" and "_2" without a preload; the last screen when all have one. */
    private fun byPreload(key: String, vararg screens: Class<out Activity>): Class<out Activity> {
        // indexOfFirst gives -1 when all three keys have a preload. For example, with only the
        // base key set it gives 1, which opens the second screen in the list.
        val index = listOf(key, key + "_1", key + "_2").indexOfFirst { !PreloadFlagStore.hasKey(it) }
        return screens[if (index < 0) 3 else index]
    }
}

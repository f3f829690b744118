package clicklisteners

import android.app.Activity
import android.view.View
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import splashtasks.SplashCallback

/** Skip on a full-screen native: 14 finishes the reuse screen's flow, 15 leaves the splash's one. */
class SkipClickListener(private val activity: Activity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 14) (activity as VslNativeFullScrReuseActivity).finishFlow()
        else SplashCallback(activity as VslNativeSplashFullScrActivity, 0).invoke()
    }
}

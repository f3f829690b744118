package launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyradex.aiassistant.MainActivity

/** Where the first-open flow hands over to the app. */
class LaunchRouter private constructor() {

    /** How the splash is told to move on (set by the splash while it shows). */
    var splashCallback: (() -> Unit)? = null

    /** Opens the app's main screen with the extras the flow collected. */
    fun launch(activity: Activity, extras: Bundle?) {
        val intent = Intent(activity, MainActivity::class.java)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }

    companion object {
        val instance = LaunchRouter()

        /** The splash layout has the views the splash ads need. */
        var viewsVerified = false
    }
}

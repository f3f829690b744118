package base

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import colors.ColorPalette

/** A Compose screen: [renderScreen] on a window of the palette's default colour. */
abstract class ComponentBaseActivity : ComponentActivity() {
    @Composable
    abstract fun renderScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(ColorPalette.defaultColor.toInt())
        setContentView(ComposeView(this).apply { setContent { renderScreen() } })
    }
}

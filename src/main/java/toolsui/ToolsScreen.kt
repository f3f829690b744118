/*
 * Reads the premium flag from the activity's ToolsViewModel and emits Labels: a title, one sample
 * line per font weight, then either a premium status or an offer button, and a close button. Both
 * button clicks go through VslToolsConfig.activityCallback and do nothing while it is null.
 */
package toolsui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.elrino.billing.ui.tools.VslToolsActivity
import theme.Label
import theme.LocalAppColors
import toolsconfig.VslToolsConfig
import toolsvm.ToolsViewModel

/** The tools screen: its title, the design system's four weights, premium (or the offer of it) and close. */
@Composable
fun ToolsScreen(activity: VslToolsActivity) {
    // Scoped to the activity, this returns the same ToolsViewModel on every recomposition.
    // collectAsState recomposes the screen whenever premium changes.
    val premium by ViewModelProvider(activity)[ToolsViewModel::class.java].premium.collectAsState()
    val colors = LocalAppColors.current
    val style = TextStyle(color = colors.text, fontSize = 18.sp, fontFamily = colors.fontFamily)
    Label("Tools", style.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold))
    // Regular maps to FontWeight.Normal.
    for ((name, weight) in listOf("Bold" to FontWeight.Bold, "SemiBold" to FontWeight.SemiBold, "Medium" to FontWeight.Medium, "Regular" to FontWeight.Normal)) {
        Label("$name: the quick brown fox", style.copy(fontWeight = weight))
    }
    if (premium) Label("Premium is active", style.copy(color = colors.accent))
    else Label("Get Premium", style.copy(color = Color.White), colors.accent) { VslToolsConfig.activityCallback?.openPremium() }
    Label("Close", style.copy(color = colors.accent)) { VslToolsConfig.activityCallback?.close() }
}

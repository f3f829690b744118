package toolsconfig

import com.elrino.firstopen.R
import toolscallback.ToolsActivityCallback

/** The font resources of the tools design system, by weight. */
class ToolsFonts(val bold: Int, val semiBold: Int, val medium: Int, val regular: Int)

class ToolsDesignSystem(val fontFamily: ToolsFonts)

/** The tools screen's design system and the callback of the tools screen now open. */
object VslToolsConfig {
    val designSystem = ToolsDesignSystem(ToolsFonts(R.font.tools_bold, R.font.tools_semibold, R.font.tools_medium, R.font.tools_regular))
    var activityCallback: ToolsActivityCallback? = null
}

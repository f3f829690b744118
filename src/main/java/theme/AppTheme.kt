/*
 * AppTheme picks a dark or light AppColors, publishes it through LocalAppColors and lays its
 * content out with Column, which stacks children from y 0 and claims the full constraints. Label
 * measures its text during layout into a remembered one-slot array, and its drawBehind block
 * paints whatever result the latest measure pass stored there. A Label given onClick gets a button
 * role and an accessibility click action, plus a pointer handler that calls it on each release.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints

/** The colours and font family of the app's Compose screens. */
class AppColors(val background: Color, val text: Color, val accent: Color, val fontFamily: FontFamily?)

/**
 * This is the default when no AppTheme is above. It uses light colours and a null font family, so
 * text keeps its style's family.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors(Color.White, Color.Black, Color(0xFF3D5AFE), null) }

/** [content] on the app's background in [fontFamily], dark or light. */
@Composable
fun AppTheme(fontFamily: FontFamily, darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (darkTheme) AppColors(Color(0xFF121212), Color.White, Color(0xFF8C9EFF), fontFamily)
    else AppColors(Color.White, Color(0xFF212121), Color(0xFF3D5AFE), fontFamily)
    CompositionLocalProvider(LocalAppColors provides colors) { Column(colors.background, content) }
}

/** [content] one under another from the top, full width, on [background]. */
@Composable
fun Column(background: Color, content: @Composable () -> Unit) {
    // Each child is measured with minHeight dropped to 0, so it takes its own height rather than
    // being forced to the full height.
    Layout(content, Modifier.drawBehind { drawRect(background) }) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        // The layout always claims maxWidth by maxHeight. For example, children 100, 50 and 30 px
        // tall are placed at y 0, 100 and 150.
        layout(constraints.maxWidth, constraints.maxHeight) {
            var y = 0
            for (placeable in placeables) {
                placeable.place(0, y)
                y += placeable.height
            }
        }
    }
}

/** A line of [text] in [style]; with [onClick], a button of colour [background]. */
@Composable
fun Label(text: String, style: TextStyle, background: Color = Color.Transparent, onClick: (() -> Unit)? = null) {
    val measurer = rememberTextMeasurer()
    // The measure block writes this slot and the draw block reads it. It is null before the first
    // measure, so nothing is drawn until then.
    val measured = remember { arrayOfNulls<TextLayoutResult>(1) }
    var modifier = Modifier
        .semantics {
            this.text = AnnotatedString(text)
            if (onClick != null) {
                role = Role.Button
                onClick { onClick(); true }
            }
        }
        .drawBehind {
            drawRect(background)
            // The text is inset by PADDING_X and PADDING_Y, matching the room the layout reserves
            // around it.
            measured[0]?.let { drawText(it, topLeft = Offset(PADDING_X.toFloat(), PADDING_Y.toFloat())) }
        }
    // This is keyed on onClick, so passing a new lambda restarts the pointer loop with it.
    if (onClick != null) modifier = modifier.pointerInput(onClick) {
        awaitPointerEventScope {
            // Every release event this element receives calls onClick. The loop ends only when the
            // pointer scope is cancelled.
            while (true) if (awaitPointerEvent().type == PointerEventType.Release) onClick()
        }
    }
    Layout({}, modifier) { _, constraints ->
        val result = measurer.measure(text, style, constraints = Constraints(maxWidth = constraints.maxWidth - 2 * PADDING_X))
        measured[0] = result
        // Text wraps within maxWidth minus 48 px of side padding. The height is the text height
        // plus 12, so a 40 px line gives a 52 px label.
        layout(constraints.maxWidth, result.size.height + 2 * PADDING_Y) {}
    }
}

private const val PADDING_X = 24
private const val PADDING_Y = 6

/*
 * Draws the paywall from the billing view model's state. It shows nothing until the state has a
 * design; then it shows the design's texts in its colours, one row per product that selects its
 * index on tap, the call to action, any message in red, and the links. The colour strings go
 * through parseColor, so each must be in a form it accepts, such as the defaults' #RRGGBB.
 */
package com.elrino.billing.ui

import android.graphics.Color.parseColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import billingui.BillingViewModel
import theme.Column
import theme.Label

/** The paywall screen. */
object PaywallScreen {
    /** The paywall of [viewModel]'s state: its design, the products (tap selects), buy, the answer, and the links. */
    @Composable
    fun Content(viewModel: BillingViewModel, close: () -> Unit, buy: () -> Unit, restore: () -> Unit, terms: () -> Unit, privacy: () -> Unit) {
        // Collecting as state recomposes the screen on each emission, such as after select changes
        // the chosen index.
        val state by viewModel.stateBilling.collectAsState()
        // Returns early, drawing nothing, while the state has no design.
        val design = state.design ?: return
        val text = Color(parseColor(design.textColor))
        val accent = Color(parseColor(design.accentColor))
        val body = TextStyle(color = text, fontSize = 16.sp)
        Column(Color(parseColor(design.backgroundColor))) {
            Label("✕ Close", body, onClick = close)
            Label(design.title, TextStyle(color = text, fontSize = 26.sp, fontWeight = FontWeight.Bold))
            Label(design.subtitle, body)
            for (feature in design.features) Label("✓ $feature", body)
            state.products.forEachIndexed { index, product ->
                val selected = index == state.selected
                Label(
                    "${if (selected) "●" else "○"} ${product.title}  ${product.price}",
                    body.copy(fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal),
                    if (selected) accent.copy(alpha = 0.15f) else Color.Transparent,
                ) { viewModel.select(index) }
            }
            // The buy button shows the call-to-action text in white bold on the accent colour.
            Label(design.cta, body.copy(color = Color.White, fontWeight = FontWeight.Bold), accent, buy)
            state.message?.let { Label(it, body.copy(color = Color(0xFFC62828))) }
            Label("Restore purchases", body.copy(color = accent), onClick = restore)
            Label("Terms of use", body.copy(color = accent), onClick = terms)
            Label("Privacy policy", body.copy(color = accent), onClick = privacy)
        }
    }
}

/*
 * Hosts the tools screen inside the app theme, building a four-weight font family from the fonts
 * in VslToolsConfig's design system. onCreate publishes a ToolsActivityCallback for this activity
 * into VslToolsConfig, and onDestroy sets it back to null. That shared static reference therefore
 * exists only between those two calls.
 */
package com.elrino.billing.ui.tools

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import base.ComponentBaseActivity
import colors.ColorPalette
import theme.AppTheme
import toolscallback.ToolsActivityCallback
import toolsconfig.VslToolsConfig
import toolsui.ToolsScreen
import toolsvm.ToolsViewModel

class VslToolsActivity : ComponentBaseActivity() {

    companion object

    var backgroundColor: Long = ColorPalette.defaultColor

    private val viewModel: ToolsViewModel by viewModels()

    @Composable
    override fun renderScreen() {
        // Creates the view model on first composition.
        viewModel
        val bold = VslToolsConfig.designSystem.fontFamily.bold
        // Each font resource is paired with its weight, so text styled Bold, SemiBold, Medium or
        // Normal resolves to the matching font.
        AppTheme(
            FontFamily(
                listOf(
                    Font(
                        bold,
                        FontWeight.Bold
                    ), Font(
                        VslToolsConfig.designSystem.fontFamily.semiBold,
                        FontWeight.SemiBold
                    ), Font(
                        VslToolsConfig.designSystem.fontFamily.medium,
                        FontWeight.Medium
                    ), Font(
                        VslToolsConfig.designSystem.fontFamily.regular,
                        FontWeight.Normal
                    )
                )
            ),
            false
        ) {
            ToolsScreen(this@VslToolsActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VslToolsConfig.activityCallback = ToolsActivityCallback(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static callback keeps the shared config from holding on to a destroyed
        // activity.
        VslToolsConfig.activityCallback = null
    }
}

/*
 * Loads the paywall's bundled JSON raw resources with Gson: the design system as one object, and
 * the products as an array turned into a list.
 */
package com.elrino.billing.model

import android.content.Context
import com.elrino.firstopen.R
import com.google.gson.Gson

/** The paywall's bundled defaults: its design system and its products. */
object PaywallDefaults {
    fun designSystem(context: Context): VslPayWallSystem = read(context, R.raw.paywall_design_system, VslPayWallSystem::class.java)

    fun products(context: Context): List<Product> = read(context, R.raw.paywall_products, Array<Product>::class.java).toList()

    /**
     * Opens the raw resource as a reader, which use closes once Gson has parsed it into type.
     */
    private fun <T> read(context: Context, raw: Int, type: Class<T>): T =
        context.resources.openRawResource(raw).reader().use { Gson().fromJson(it, type) }
}

package com.elrino.billing.model

/** The paywall's design system: texts, colours (#RRGGBB) and links. */
data class VslPayWallSystem(
    val title: String = "",
    val subtitle: String = "",
    val features: List<String> = emptyList(),
    val cta: String = "",
    val backgroundColor: String = "#FFFFFF",
    val textColor: String = "#000000",
    val accentColor: String = "#3D5AFE",
    val termsUrl: String = "",
    val privacyUrl: String = "",
)

/** A product the paywall offers. */
data class Product(val id: String = "", val title: String = "", val price: String = "")

/*
 * Remote keys for template 3, each a RemoteKey object holding its remote name and a default
 * string. The defaults are "true" for Lfo2Enabled, ObFullScreenPreload and both Lfo Diamond keys,
 * and "false" for all the others.
 */
package vsl3remote

import remoteconfig.RemoteKey

// Template 3's remote switches.
object Lfo2Enabled : RemoteKey("vsl3_lfo2_enabled", "true")
object Lfo1Diamond : RemoteKey("vsl3_lfo1_diamond", "true")
object Lfo1Collapsible : RemoteKey("vsl3_lfo1_collapsible", "false")
object Lfo1MediumRec : RemoteKey("vsl3_lfo1_medium_rec", "false")

/** The 2-floor unit is paired with the unit for all prices. */
object Lfo1Gold : RemoteKey("vsl3_lfo1_gold", "false")
object ObFullScreenPreload : RemoteKey("vsl3_preload_ob_full_screen", "true")
object ObFullScreenAd1 : RemoteKey("vsl3_ob_full_screen_1", "false")
object ObFullScreenAd2 : RemoteKey("vsl3_ob_full_screen_2", "false")
object Lfo2Diamond : RemoteKey("vsl3_lfo2_diamond", "true")
object Lfo2Collapsible : RemoteKey("vsl3_lfo2_collapsible", "false")
object Lfo2MediumRec : RemoteKey("vsl3_lfo2_medium_rec", "false")
object Lfo2Gold : RemoteKey("vsl3_lfo2_gold", "false")

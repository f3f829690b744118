/*
 * Remote keys for template 2's question screens, each a RemoteKey object whose default value is
 * "true".
 */
package vsl2remote

import remoteconfig.RemoteKey

// Template 2's question screens' remote switches.
object PreloadQuestion2Native : RemoteKey("vsl2_preload_question2_native", "true")
object PreloadOnboardingAds : RemoteKey("vsl2_question_preload_ob", "true")
object PreloadObFullScreenNative : RemoteKey("vsl2_question_preload_ob_full_screen", "true")
object PreloadFirstOnboardingNative : RemoteKey("vsl2_question_preload_ob_native", "true")

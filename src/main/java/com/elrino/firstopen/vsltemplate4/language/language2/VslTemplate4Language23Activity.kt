/*
 * A BaseTemplateActivity subclass constructed with 1, supplying only its screen name.
 */
package com.elrino.firstopen.vsltemplate4.language.language2

import template.BaseTemplateActivity

class VslTemplate4Language23Activity : BaseTemplateActivity(1) {
    override val screenName = "VslTemplate4Language23Activity"
}

/*
 * A BaseTemplateActivity subclass constructed with 0, supplying only its screen name.
 */
package com.elrino.firstopen.vsltemplate4.language.language1

import template.BaseTemplateActivity

class VslTemplate4Language14Activity : BaseTemplateActivity(0) {
    override val screenName = "VslTemplate4Language14Activity"
}

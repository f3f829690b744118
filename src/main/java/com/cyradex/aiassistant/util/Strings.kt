package com.cyradex.aiassistant.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class Strings @Inject constructor(@ApplicationContext private val context: Context) { fun getString(id: Int): String = context.getString(id) }

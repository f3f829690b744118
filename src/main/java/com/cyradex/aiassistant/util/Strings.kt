package com.cyradex.aiassistant.util

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The app's texts, for classes that hold no context of their own. */
class Strings @Inject constructor(@ApplicationContext private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}

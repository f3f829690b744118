package com.cyradex.aiassistant.ui.chat

import android.content.Context
import com.cyradex.aiassistant.util.Strings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The controller under the name its committed factory builds; the graph hands it on as the util one. */
class SpeechRecognizerController @Inject constructor(strings: Strings, @ApplicationContext context: Context) :
    com.cyradex.aiassistant.util.SpeechRecognizerController(strings, context)

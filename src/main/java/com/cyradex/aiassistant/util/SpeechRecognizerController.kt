/*
 * Keeps at most one SpeechRecognizer in recognizer. Each start destroys the previous recognizer
 * before creating a new one, and stopListening releases it. Only onResults and onError of the
 * listener act; a blank or missing best result is sent into onError as a no-match, so onFailure
 * gets a text on every failure path. errorMessage maps the recognizer's error codes to string ids,
 * read through Strings.
 */
package com.cyradex.aiassistant.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.cyradex.aiassistant.R

/**
 * Voice input through Android's speech recognizer: each start listens once and hands the best match to onText, or a
 * message for the user to onFailure. The graph builds it through its factory in ui.chat.
 */
class SpeechRecognizerController(private val strings: Strings, private val context: Context) {
    /**
     * The live recognizer, or null before the first start and after stopListening.
     */
    private var recognizer: SpeechRecognizer? = null

    fun startListening(onText: (String) -> Unit, onFailure: (String) -> Unit) {
        // Checked before anything is torn down, so on a device without recognition a running
        // session keeps going and only onFailure is called.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            onFailure(strings.getString(R.string.speech_recognizer_not_supported_error))
            return
        }
        // Releases the previous session so its listener, holding the earlier callbacks, gets no
        // more results.
        stopListening()
        recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
            setRecognitionListener(object : RecognitionListener {
                override fun onResults(results: Bundle?) {
                    // Recognizers put their best match first, so only that one is used.
                    val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                    // E.g. an empty result list or a single blank string becomes ERROR_NO_MATCH,
                    // which errorMessage turns into speech_not_recognized_error_mesasge.
                    if (text.isNullOrBlank()) onError(SpeechRecognizer.ERROR_NO_MATCH) else onText(text)
                }

                override fun onError(error: Int) = onFailure(strings.getString(errorMessage(error)))
                override fun onReadyForSpeech(params: Bundle?) {}
                override fun onBeginningOfSpeech() {}
                override fun onRmsChanged(rmsdB: Float) {}
                override fun onBufferReceived(buffer: ByteArray?) {}
                override fun onEndOfSpeech() {}
                override fun onPartialResults(partialResults: Bundle?) {}
                override fun onEvent(eventType: Int, params: Bundle?) {}
            })
            // The free-form model is meant for open dictation rather than short commands.
            startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
        }
    }

    fun stopListening() {
        recognizer?.destroy()
        recognizer = null
    }

    private fun errorMessage(error: Int) = when (error) {
        // A timeout with no speech gets the same message as speech that matched nothing.
        SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> R.string.speech_not_recognized_error_mesasge
        SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED, SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE ->
            R.string.speech_recognizer_language_not_supported_error
        else -> R.string.generic_error_message
    }
}

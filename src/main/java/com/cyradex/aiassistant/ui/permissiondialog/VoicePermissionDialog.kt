/*
 * Explains why voice input needs the microphone and lets the user start the system request for
 * RECORD_AUDIO or close without it. The request's callback dismisses the dialog whatever the
 * answer, so the grant itself is not passed on from here.
 */
package com.cyradex.aiassistant.ui.permissiondialog

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.cyradex.aiassistant.databinding.DialogVoicePermissionBinding
import dagger.hilt.android.AndroidEntryPoint

/** Tells why voice input needs the microphone and asks Android for it; the dialog closes with the answer. */
@AndroidEntryPoint
class VoicePermissionDialog : DialogFragment() {

    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { dismiss() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogVoicePermissionBinding.inflate(inflater, container, false).apply {
            buttonEnable.setOnClickListener { requestPermission.launch(Manifest.permission.RECORD_AUDIO) }
            ivCloseDialog.setOnClickListener { dismiss() }
            // Dismisses without asking, the same as the close icon.
            tvNotNow.setOnClickListener { dismiss() }
        }.root

    companion object {
        const val TAG = "VoicePermissionDialog"
    }
}

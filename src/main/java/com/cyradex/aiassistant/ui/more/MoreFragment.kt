/*
 * Each clickable entry sends its event to MoreViewModel. While started, the fragment collects
 * those events and carries them out: an email draft, a web page, a share chooser or going back.
 * Apart from that, a coroutine fills in the user's status from the purchases and then the user id.
 */
package com.cyradex.aiassistant.ui.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.util.AiAssistantRemoteConfig
import com.cyradex.billing.domain.repository.PurchasesRepository
import com.ralnorex.id.IDService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Settings and help: the user's id and status, contact, privacy policy, feature requests, roadmap, sharing the app. */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(R.layout.fragment_more) {

    /**
     * Any purchase at all marks the user as premium.
     */
    @Inject
    lateinit var purchasesRepository: PurchasesRepository

    @Inject
    lateinit var idService: IDService

    /**
     * Supplies the feature-request and roadmap addresses.
     */
    @Inject
    lateinit var remoteConfig: AiAssistantRemoteConfig

    private val moreViewModel by viewModels<MoreViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry's click sends its event; a view id missing from the layout throws.
        mapOf(
            R.id.btnBack to NavigateBack,
            R.id.btnContactUs to ContactUsEvent,
            R.id.tvPrivacyPolicy to OpenPrivacyPolicyEvent,
            R.id.tvFeatureRequests to SeeFeatureRequests,
            R.id.tvRoadmap to SeeRoadmap,
            R.id.tvSettingsShareApp to ShareAppEvent,
        ).forEach { (id, event) ->
            ViewCompat.requireViewById<View>(view, id).setOnClickListener { moreViewModel.send(event) }
        }

        // Runs in the view's scope, so it ends with the view; the id is shown only after the
        // status is set.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewCompat.requireViewById<TextView>(view, R.id.tvUserStatus)
                .setText(if (purchasesRepository.getPurchases().isEmpty()) R.string.regular_user else R.string.premium_user)
            val userId = idService.getUserID()
            ViewCompat.requireViewById<TextView>(view, R.id.tvUserId).text = getString(R.string.user_id, userId)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { moreViewModel.events.collect(::handle) }
        }
    }

    private fun handle(event: MoreEvent) {
        when (event) {
            // A mail draft to the contact address, titled with the app name; without a mail app
            // the email error toast shows.
            ContactUsEvent -> open(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)),
                R.string.email_error_toast
            )
            OpenPrivacyPolicyEvent -> browse(getString(R.string.privacy_policy_link))
            // If no app can open the address, the privacy-policy error toast shows, as it does for
            // every browse.
            SeeFeatureRequests -> browse(remoteConfig.featureRequestsUrl)
            SeeRoadmap -> browse(remoteConfig.roadmapUrl)
            ShareAppEvent -> {
                // The message is the outro, a space, then the store address with this app's
                // package name as its id.
                val text = getString(R.string.share_message_outro) + " " + STORE_URL + requireContext().packageName
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_title)).putExtra(Intent.EXTRA_TEXT, text)
                // The chooser is shown even when only one app could share.
                startActivity(Intent.createChooser(share, getString(R.string.share_app_chooser_title)))
            }
            // Returns to the previous destination.
            NavigateBack -> findNavController().navigateUp()
        }
    }

    private fun browse(url: String) = open(Intent(Intent.ACTION_VIEW, Uri.parse(url)), R.string.privacy_policy_error_toast)

    /**
     * Only a missing activity is caught; it becomes a short toast with the given message.
     */
    private fun open(intent: Intent, error: Int) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}

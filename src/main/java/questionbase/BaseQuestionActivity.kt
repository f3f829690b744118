/*
 * Builds a template-2 question screen from a string array: the first entry is the question and the
 * rest become radio buttons. Continue stays disabled until an answer is checked. It then opens the
 * next class in QUESTIONS, or onboarding after the last one, passes this intent's extras on and
 * finishes. Subclasses supply the native ad's config and containers, and without either of them
 * the ad step is skipped.
 */
package questionbase

import adconfig.AdLoadConfig
import adloader.AdLoader
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate2.question.VslTemplate2Question1Activity
import com.elrino.firstopen.vsltemplate2.question.VslTemplate2Question2Activity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch
import language.LanguageManager
import nativecache.NativeCache
import preload.PreloadFlagStore
import templatesettings.TemplateSettings

/**
 * A question screen of template 2: the question, its answers and Continue, which opens the next question (after the
 * last, onboarding). Its native ([getAdUnitConfig]) shows in [getNativeAdContainer], the shimmer while it loads.
 */
abstract class BaseQuestionActivity : AppCompatActivity(R.layout.vsl_template2_activity_question) {
    abstract fun getAdUnitConfig(): AdLoadConfig?
    abstract fun getShimmerContainer(): ShimmerFrameLayout?
    abstract fun getNativeAdContainer(): FrameLayout?

    /** The view of id [viewId], else the one named [idName] (a layout whose ids have other numbers). */
    fun <T : View> findViewByName(viewId: Int, idName: String): T? =
        findViewById(viewId) ?: findViewById(resources.getIdentifier(idName, "id", packageName))

    /**
     * Wraps the context with the template settings' language before any resources are read, so the
     * question texts come in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.wrap(newBase, TemplateSettings.get().languageCode()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // indexOf gives -1 for a class that is not in QUESTIONS. Such a screen shows the second
        // question's texts, and its Continue opens QUESTIONS[0].
        val position = QUESTIONS.indexOf(javaClass)
        val texts = resources.getStringArray(if (position == 0) R.array.vsl_question_1 else R.array.vsl_question_2)
        findViewById<TextView>(R.id.tvQuestion).text = texts[0]
        val answers = findViewById<RadioGroup>(R.id.rgAnswers)
        for (answer in texts.drop(1)) answers.addView(RadioButton(this).apply { id = View.generateViewId(); text = answer })
        val next = findViewById<View>(R.id.btnQuestionContinue)
        next.isEnabled = false
        answers.setOnCheckedChangeListener { _, _ -> next.isEnabled = true }
        next.setOnClickListener {
            startActivity(Intent(this, QUESTIONS.getOrNull(position + 1) ?: VslTemplate2OnboardingActivity::class.java).putExtras(intent))
            finish()
        }
        showAd()
    }

    private fun showAd() {
        val config = getAdUnitConfig() ?: return
        val container = getNativeAdContainer() ?: return
        val shimmer = getShimmerContainer()
        shimmer?.visibility = View.VISIBLE
        shimmer?.startShimmer()
        // Starts the load under the config's label, then waits in the lifecycle scope for
        // NativeCache to show it. The shimmer is hidden once that wait ends, whether or not an ad
        // was shown. If the activity is destroyed first, the shimmer is never hidden.
        AdLoader.load(PreloadFlagStore, this, config)
        lifecycleScope.launch {
            NativeCache.showPreloaded(container, listOf(config.label))
            shimmer?.stopShimmer()
            shimmer?.visibility = View.GONE
        }
    }

    private companion object {
        /** Template 2's questions, in order. */
        val QUESTIONS = listOf(VslTemplate2Question1Activity::class.java, VslTemplate2Question2Activity::class.java)
    }
}

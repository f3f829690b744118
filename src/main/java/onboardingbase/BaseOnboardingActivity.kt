package onboardingbase

import adconfig.AdLoadConfig
import adloader.AdLoader
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.vsltemplatecore.FlowConfig
import com.elrino.firstopen.vsltemplatecore.VslTemplateCoreConfig
import language.LanguageManager
import onboardingitem.OnboardingItem
import preload.PreloadCache
import preload.PreloadFlagStore

/** Onboarding pages in a ViewPager, each with its native ad; going past the last page completes onboarding. */
abstract class BaseOnboardingActivity : AppCompatActivity() {
    private var items: List<OnboardingItem> = emptyList()

    abstract fun getViewPager(): ViewPager

    // Template 1 gives its layout as a property, which is the hook's default.
    open fun getLayoutResId(): Int = layoutId
    open val layoutId: Int get() = error("No onboarding layout")

    open val templateConfig: VslTemplateCoreConfig? get() = null
    open fun getFlowConfig(): FlowConfig? = templateConfig?.let { FlowConfig(it.languageCode()) } ?: LanguageManager.current()

    open fun buildOnboardingItems(): ArrayList<OnboardingItem> = arrayListOf()

    open fun onOnboardingComplete() {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.wrap(newBase, getFlowConfig()?.languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        setupViews(savedInstanceState)
    }

    open fun setupViews(savedInstanceState: Bundle?) {
        items = buildOnboardingItems()
        items.forEach { it.adState?.load(this) }
        getViewPager().adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = items.size
            override fun getItem(position: Int) = items[position].fragment
        }
    }

    fun createAdState(config: AdLoadConfig) = AdState(config)

    fun adStateOf(fragment: Fragment) = items.firstOrNull { it.fragment === fragment }?.adState

    /** The next page, or the end of onboarding after the last one. */
    fun next() {
        val pager = getViewPager()
        if (pager.currentItem < items.size - 1) pager.currentItem += 1 else onOnboardingComplete()
    }
}

/** The native ad of one page: loaded with its config, kept under its label. */
class AdState(val config: AdLoadConfig) {
    fun load(context: Context) = AdLoader.load(PreloadFlagStore, context, config)
    suspend fun ad() = PreloadCache.getStore().await(config.label)
}

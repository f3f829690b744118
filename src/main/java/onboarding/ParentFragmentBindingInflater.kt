/*
 * Inflates the onboarding parent layout detached and wraps it in a hand-written data binding that
 * only finds the pager and its dots indicator.
 */
package onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** The views of the onboarding parent: the pager and its dots (the first-open onboarding's layout). No variables. */
class ParentFragmentBinding(root: View) : ViewDataBinding(null, root, 0) {
    val viewPagerOnboarding: ViewPager = root.findViewById(R.id.viewPagerOnboarding)
    val pageIndicator: DotsIndicator = root.findViewById(R.id.indicatorPageOnboarding)

    /**
     * It has no variables and no observed fields, so these overrides report nothing handled and
     * run no bindings. Because setVariable returns false, any variable set on it is refused.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

/** Makes the onboarding parent's view. */
object ParentFragmentBindingInflater : (LayoutInflater, ViewGroup?) -> ParentFragmentBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?) =
        ParentFragmentBinding(inflater.inflate(R.layout.vsl_template4_activity_onboarding, container, false))
}

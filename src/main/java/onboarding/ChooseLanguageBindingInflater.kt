/*
 * Inflates the language page's layout without attaching it to the container. It wraps the root in
 * a binding that looks up the language list and the confirm button once, when the binding is
 * built.
 */
package onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elrino.firstopen.R

/** The views of the language page. */
class ChooseLanguageBinding(private val root: View) : ViewBinding {
    /**
     * The layout must contain both ids: a null lookup assigned to these non-null types throws when
     * the binding is built.
     */
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val confirmButton: View = root.findViewById(R.id.confirmButton)

    override fun getRoot() = root
}

/** Makes the language page's view. */
object ChooseLanguageBindingInflater : (LayoutInflater, ViewGroup?) -> ChooseLanguageBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?) =
        ChooseLanguageBinding(inflater.inflate(R.layout.fragment_onboarding_choose_language, container, false))
}

package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The binding of [fragment]'s view: [inflate] makes the fragment's view, and its binding is kept with it. */
class FragmentViewBinding<T : ViewBinding>(fragment: BaseFragment, inflate: (LayoutInflater, ViewGroup?) -> T) :
    ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.createView = { inflater, container -> inflate(inflater, container).also { binding = it }.root }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>) = binding!!
}

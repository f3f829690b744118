package com.facebook.appevents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The onboarding SDK's fragment bindings (the SDK's own class, under this name). */
class t_2 {
    /** The binding of [fragment]'s view: [inflate] makes the fragment's view, and its binding is kept with it. */
    class B<T : ViewBinding>(fragment: BaseFragment, inflate: (LayoutInflater, ViewGroup?) -> T) :
        ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        init {
            fragment.createView = { inflater, container -> inflate(inflater, container).also { binding = it }.root }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>) = binding!!
    }
}

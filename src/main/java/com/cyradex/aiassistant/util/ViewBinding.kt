/*
 * Gives a fragment a lazily bound view binding that is rebuilt whenever the fragment's view is
 * replaced.
 */
package com.cyradex.aiassistant.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The binding of the fragment's current view, bound once per view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        // The last binding made, kept across reads of the same view.
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val view = thisRef.requireView()
            // Roots are compared by identity, so after the view is recreated, e.g. on return from
            // the back stack, a fresh binding is made and cached. requireView throws outside the
            // view's lifetime.
            return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
        }
    }

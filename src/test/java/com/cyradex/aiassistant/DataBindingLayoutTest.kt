/*
 * Robolectric tests of the generated DialogRateAppBinding. Inflating through it must yield fields
 * that are the same views found by id, a title showing its string resource, no root tag left
 * behind, and a binding DataBindingUtil can find again from the root. Binding a view whose tag was
 * cleared must throw.
 */
package com.cyradex.aiassistant

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.cyradex.aiassistant.databinding.DialogRateAppBinding
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutTest {

    /**
     * The inflater wraps the app theme, so theme attributes used by the layout resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AiAssistant)
    )

    @Test
    fun committedBindingInflatesTheLayoutWithItsViews() {
        val binding = DialogRateAppBinding.inflate(inflater)

        assertSame(binding.buttonRateUs, binding.root.findViewById<MaterialButton>(R.id.buttonRateUs))
        assertSame(binding.tvRateAppTitle, binding.root.findViewById(R.id.tvRateAppTitle))
        assertSame(binding.ivCloseDialog, binding.root.findViewById(R.id.ivCloseDialog))
        assertSame(binding.lottieIllustration, binding.root.findViewById(R.id.lottieIllustration))
        assertEquals(inflater.context.getString(R.string.rate_app_dialog_title), binding.tvRateAppTitle.text)
        assertNull(binding.root.tag)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }

    @Test(expected = RuntimeException::class)
    fun aViewWithoutTheLayoutTagIsRefused() {
        // The view is inflated with no parent, and its tag is cleared so bind sees no layout tag.
        val plain = inflater.inflate(R.layout.dialog_rate_app, null).apply { tag = null }
        DialogRateAppBinding.bind(plain)
    }
}

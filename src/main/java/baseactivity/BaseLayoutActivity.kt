/*
 * Subclasses supply a layout, template settings and a setup step. The base wraps the context in
 * the template's language code before the activity is created, then sets the layout and hands over
 * to setup.
 */
package baseactivity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrino.firstopen.vsltemplatecore.TemplateProvider
import language.LanguageManager

/** A first-open screen: its layout, set up by [setupView], in the language of its template settings. */
abstract class BaseLayoutActivity : AppCompatActivity() {
    abstract fun provideLayoutId(): Int
    abstract fun provideTemplateSettings(): TemplateProvider
    abstract fun setupView(savedInstanceState: Bundle?)

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so provideTemplateSettings must not rely on anything the
        // subclass prepares in onCreate or later.
        super.attachBaseContext(LanguageManager.wrap(newBase, provideTemplateSettings().languageCode()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(provideLayoutId())
        // This comes after setContentView so that setupView can find the layout's views.
        setupView(savedInstanceState)
    }
}

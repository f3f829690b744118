package purchase

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import playbilling.PlayBilling
import playbilling.PurchaseAnswer
import preferences.LanguagePreferences
import preload.PreloadCache

/** The premium state of the first-open flow, from the purchase service; premium users see no paywall and no ads. */
class PurchaseManager private constructor() {
    val premium = MutableStateFlow(false)
    val isPremium get() = premium.value

    /** Told each purchase or restore answer (the open paywall). */
    var purchaseListener: ((PurchaseAnswer) -> Unit)? = null

    /** Asks the purchase service what the user owns, and keeps the answer (also in [LanguagePreferences]). */
    fun refresh(context: Context) {
        premium.value = PlayBilling.service.ownedProducts().isNotEmpty()
        LanguagePreferences(context).setPurchased(premium.value)
        if (isPremium) PreloadCache.getStore().clear()
    }

    fun purchase(context: Context, productId: String) {
        val answer = PlayBilling.service.purchase(productId)
        refresh(context)
        purchaseListener?.invoke(answer)
    }

    fun restore(context: Context) {
        refresh(context)
        purchaseListener?.invoke(PurchaseAnswer(isPremium, if (isPremium) "Purchases restored" else "No purchases to restore"))
    }

    companion object {
        private val instance = PurchaseManager()
        fun getInstance() = instance
    }
}

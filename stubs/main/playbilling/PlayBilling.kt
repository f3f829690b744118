// Stand-in for Google Play's purchase service (no Play Store here): it owns no product and answers every purchase
// that billing is unavailable, so the app stays unpaid. Only a test may put a paying service in its place.
package playbilling

/** What the purchase service answers: whether the product is now owned, and the message to show. */
class PurchaseAnswer(val purchased: Boolean, val message: String)

interface PurchaseService {
    /** Ids of the products the user owns. */
    fun ownedProducts(): List<String>

    fun purchase(productId: String): PurchaseAnswer
}

object PlayBilling {
    var service: PurchaseService = object : PurchaseService {
        override fun ownedProducts() = emptyList<String>()
        override fun purchase(productId: String) =
            PurchaseAnswer(false, "Billing unavailable: Google Play is not on this device")
    }
}

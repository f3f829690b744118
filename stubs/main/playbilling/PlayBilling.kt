// Stand-in for Google Play's purchase service (no Play Store here): it lists the products on sale, owns none and
// answers every purchase that billing is unavailable, so the app stays unpaid. Only a test may put a paying service
// in its place.
package playbilling

/** What the purchase service answers: whether the product is now owned, the message to show, and the store's
 * record of a completed purchase. */
class PurchaseAnswer(val purchased: Boolean, val message: String, val receipt: Receipt? = null)

/** The store's record of a completed purchase. */
class Receipt(val token: String, val orderId: String, val purchaseTime: Long, val autoRenewing: Boolean)

/** A product on sale: its id, its price per period as the store shows it, and its free-trial days (0: none). */
class Offering(val productId: String, val pricePerPeriod: String, val freeTrialDays: Int)

interface PurchaseService {
    /** Ids of the products the user owns. */
    fun ownedProducts(): List<String>

    fun purchase(productId: String): PurchaseAnswer

    /** The products on sale. */
    fun offerings(): List<Offering> = listOf(
        Offering("premium_weekly", "$4.99 / week", 3),
        Offering("premium_yearly", "$39.99 / year", 0),
    )
}

object PlayBilling {
    var service: PurchaseService = object : PurchaseService {
        override fun ownedProducts() = emptyList<String>()
        override fun purchase(productId: String) =
            PurchaseAnswer(false, "Billing unavailable: Google Play is not on this device")
    }
}

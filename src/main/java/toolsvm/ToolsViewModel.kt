/*
 * Exposes PurchaseManager's premium flag so ToolsScreen can collect it.
 */
package toolsvm

import androidx.lifecycle.ViewModel
import purchase.PurchaseManager

class ToolsViewModel : ViewModel() {
    val premium = PurchaseManager.getInstance().premium
}

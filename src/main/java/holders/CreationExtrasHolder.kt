package holders

import androidx.lifecycle.viewmodel.CreationExtras

/** Kept across configuration changes: the creation extras of the activity now showing (null once it is destroyed). */
class CreationExtrasHolder {
    var extras: CreationExtras? = null
}

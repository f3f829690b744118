package com.cyradex.billing.service

/**
 * Key strings are used exactly as written; renaming one changes the stored key.
 */
const val SUB_ID = "subscriptionId"
const val PURCHASE_TOKEN = "purchaseToken"
const val NOT_VALID = 404 // Http status code
const val NOT_EXTENDED = 510 // Http status code

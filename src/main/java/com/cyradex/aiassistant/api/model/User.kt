/*
 * User profile from the session response; groups and features stay untyped lists.
 */
package com.cyradex.aiassistant.api.model

data class User(
    val id: String,
    val name: String,
    val email: String,
    val image: String,
    val picture: String,
    val groups: List<Any>,
    val features: List<Any>
)

/*
 * Immutable value for one subscription tied to a document number.
 */
package com.zalsavel.legacy.model.app.smev

data class Subscription(
    val id: Long,
    val name: String,
    val documentNumber: String,
    val migratedFrom: String?,
    val notice: Boolean
)

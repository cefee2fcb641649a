/*
 * Immutable value for one kind of document: service ids, type code, optional mask, regExp and icon
 * URL, and its subscriptions.
 */
package com.zalsavel.legacy.model.app.smev

data class Document(
    val serviceIds: List<String>,
    val name: String?,
    val typeCode: String,
    val mask: String?,
    val regExp: String?,
    val iconUrl: String?,
    val isSubscriptionEnabled: Boolean,
    val subscriptions: List<Subscription>,
)

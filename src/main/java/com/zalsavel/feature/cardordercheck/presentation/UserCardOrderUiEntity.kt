/*
 * Plain holder for a user's contact details, all optional and defaulting to null.
 */
package com.zalsavel.feature.cardordercheck.presentation

data class UserCardOrderUiEntity(
    val name: String? = null,
    val surname: String? = null,
    val phone: String? = null,
    val email: String? = null
)

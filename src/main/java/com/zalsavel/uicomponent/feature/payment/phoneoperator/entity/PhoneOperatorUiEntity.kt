/*
 * Holds one phone operator for display: its identifier, name and an optional icon URL.
 */
package com.zalsavel.uicomponent.feature.payment.phoneoperator.entity

data class PhoneOperatorUiEntity(
    val id: String,
    val name: String,
    val iconUrl: String?
)

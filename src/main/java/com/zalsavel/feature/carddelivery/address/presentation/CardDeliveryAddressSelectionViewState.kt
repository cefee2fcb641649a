/*
 * Holds whether the modal progress is shown over the address selection screen.
 */
package com.zalsavel.feature.carddelivery.address.presentation

data class CardDeliveryAddressSelectionViewState(
    val showModalProgress: Boolean
)

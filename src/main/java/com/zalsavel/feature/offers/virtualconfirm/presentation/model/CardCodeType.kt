/*
 * Card codes recognised by the mapper, each tied to its description string.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation.model

enum class CardCodeType(val description: String) {
    DAYS_120("120days"), OPEN_CARD("Opencard")
}

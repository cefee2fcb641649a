/*
 * Holds the name under which the confirm screen's child scope opens.
 */
package com.zalsavel.feature.transfercardtocard.di

internal const val CARD_TO_CARD_TRANSFER_CONFIRM_SCOPE = "card_to_card_transfer_confirm"

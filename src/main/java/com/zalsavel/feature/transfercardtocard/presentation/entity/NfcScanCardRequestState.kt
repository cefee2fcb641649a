/*
 * Which card an NFC scan should fill, or none.
 */
package com.zalsavel.feature.transfercardtocard.presentation.entity

enum class NfcScanCardRequestState {
    NONE,
    SOURCE,
    DESTINATION
}

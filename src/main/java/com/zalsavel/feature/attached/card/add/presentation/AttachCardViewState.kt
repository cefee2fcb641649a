/*
 * Immutable state for the attach-card screen: loading and success flags, NFC availability and
 * content, with a default starting value.
 */
package com.zalsavel.feature.attached.card.add.presentation

import com.zalsavel.library.nfc.entity.NfcState

data class AttachCardViewState(
    val loading: Boolean = false,
    val isAttachSuccess: Boolean = false,
    val nfcAvailability: NfcState = NfcState.NotSupported,
    val content: AttachCardContent
) {

    companion object {
        val DEFAULT = AttachCardViewState(content = AttachCardContent.DEFAULT)
    }
}

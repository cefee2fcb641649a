/*
 * Immutable state of the card-to-card transfer confirmation screen, holding amounts, 3-D Secure
 * progress and a progress-overlay flag; as a data class it is updated with copy().
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transfercardtocard.domain.entity.Secure3D2MethodState

/**
 * Only the 3DS2 method state and the progress flag are non-null; any other field may be absent.
 */
data class TransferCardToCardConfirmViewState(
    val money: Money?,
    val commission: Money?,
    val secure3DResult: Secure3DResult?,
    val secure3D2MethodState: Secure3D2MethodState,
    val complete3DS2MethodResult: Secure3DResult.Secure3D2Result?,
    val attachCardTransferData: MoneyOperationResult.AttachCardPayload?,
    val showModalProgress: Boolean,
)

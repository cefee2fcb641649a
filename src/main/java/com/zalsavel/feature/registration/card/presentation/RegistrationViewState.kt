package com.zalsavel.feature.registration.card.presentation

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.library.nfc.entity.NfcState

/**
 * Состояние экрана.
 */
data class RegistrationViewState(
    val cardNumber: String,
    val cardNumberValidated: Boolean,
    val cardNumberScanned: Boolean,
    @DrawableRes val paymentSystemIconRes: Int?,
    val lcenState: LcenState<Unit> = LcenState.None,
    val showRegistrationByPhone: Boolean,
    val nfcAvailability: NfcState = NfcState.NotSupported,
    val isKeyboardVisible: Boolean
)

/*
 * Callbacks a full-card entry field sends to its owner: number, expiry and CVC input with
 * correctness flags, plus focus-loss, unlock, CVC-hint and scan events.
 */
package com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card

@Deprecated("Перенесено в core")
interface FullCardFieldListener {

    fun onNumberEntered(cardNumber: String, isCorrect: Boolean)

    fun onUnfocused(cardNumber: String)

    fun onUnLock()

    fun onValidityEntered(validity: String, isCorrect: Boolean)

    fun onCvcEntered(cvc: String, isCorrect: Boolean)

    fun onCvcHintShow()

    fun onScanCard()
}

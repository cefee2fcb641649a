package com.zalsavel.design.kit.components.buttons.payment

import com.zalsavel.library.resources.TextResource

/**
 * State holder for PaymentButton
 *
 * @property text the text to show on the payment button
 * @property isEnabled the enabled state of the payment button
 * @property margins the margins to apply to the payment button
 * @property mode the mode of the payment button
 */
data class PaymentButtonState(
    val text: TextResource,
    val isEnabled: Boolean = true,
    val margins: Margins = Margins.emptyMargins(),
    val mode: PaymentButtonMode
)

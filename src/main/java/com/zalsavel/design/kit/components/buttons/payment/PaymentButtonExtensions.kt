package com.zalsavel.design.kit.components.buttons.payment

/**
 * Copies every state field onto the model, as the other kit components' state builders do.
 */
fun <T : PaymentButtonModelBuilder> T.state(state: PaymentButtonState): T = apply {
    buttonText(state.text)
    buttonEnabled(state.isEnabled)
    margins(state.margins)
    mode(state.mode)
}

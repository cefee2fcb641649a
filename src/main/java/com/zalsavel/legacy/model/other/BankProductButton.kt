/*
 * Pairs a button label with the callback run when the button is pressed.
 */
package com.zalsavel.legacy.model.other

data class BankProductButton(
    val buttonTitle: String,
    val action: () -> Unit
)

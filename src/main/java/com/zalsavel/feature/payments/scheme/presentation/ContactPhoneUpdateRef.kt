/*
 * Callback that takes a picked Contact and passes it unchanged to the view model's
 * onPickedContactPhoneUpdated.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.domain.entity.Contact

private class ContactPhoneUpdateRef(
    private val viewModel: PaymentSchemeViewModel,
) : (Contact) -> Unit {
    override fun invoke(p1: Contact) {
        viewModel.onPickedContactPhoneUpdated(p1)
    }
}

/*
 * Function object that passes each selected Contact straight to the view model's applyContact
 * handler.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.domain.entity.Contact

internal class ContactSelectedReference(
    private val viewModel: TransferByPhoneViewModel
) : (Contact) -> Unit {

    override fun invoke(contact: Contact) {
        viewModel.applyContact(contact)
    }
}

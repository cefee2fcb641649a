/*
 * Sealed events asking the email list screen to open an edit or delete-confirmation dialog for one
 * email; the delete variant also carries a description string.
 */
package com.zalsavel.feature.useremail.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.useremail.list.presentation.entity.UserEmailUiEntity

internal sealed class EmailListEvent : Event {
    data class ShowEditEmailDialog(val email: UserEmailUiEntity) : EmailListEvent()
    data class ShowDeleteEmailConfirmationDialog(
        val email: UserEmailUiEntity,
        val description: String,
    ) : EmailListEvent()
}

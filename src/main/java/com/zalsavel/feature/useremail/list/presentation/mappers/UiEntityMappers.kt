/*
 * Maps a domain UserEmail to its UI entity, building the view state from the address and, only for
 * unconfirmed emails, a localized confirm-email text read through ResourceReader.
 */
package com.zalsavel.feature.useremail.list.presentation.mappers

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import com.zalsavel.feature.useremail.list.presentation.entity.UserEmailUiEntity
import com.zalsavel.library.resources.ResourceReader

/**
 * Fills TitleDescriptionViewState by position: the address first, the confirm text fourth and the
 * edit icon fifth, with every other slot null.
 */
@Suppress("MagicNumber")
private fun createViewState(
    email: UserEmail,
    reader: ResourceReader
): TitleDescriptionViewState {
    // Unconfirmed addresses get a hint to confirm them
    return TitleDescriptionViewState(
        email.email,
        null,
        null,
        if (email.isConfirmed) null else reader.getString(R.string.email_list_confirm_email_description),
        R.drawable.icon_24_edit,
        null,
        null,
        null
    )
}

/**
 * Copies id, address and flag unchanged; for example, a confirmed email gets a view state whose
 * fourth field is null.
 */
internal fun UserEmail.toUiEntity(resourceReader: ResourceReader): UserEmailUiEntity {
    return UserEmailUiEntity(
        id = id,
        email = email,
        isConfirmed = isConfirmed,
        viewState = createViewState(this, resourceReader)
    )
}

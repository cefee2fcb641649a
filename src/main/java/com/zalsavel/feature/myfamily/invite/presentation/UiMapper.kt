/*
 * Builds the view state of the invite screen's phone field in two forms: a placeholder before a
 * contact is picked and a filled row after one is picked. Both forms keep the same blue contacts
 * icon at the end.
 */
package com.zalsavel.feature.myfamily.invite.presentation

import com.zalsavel.design.kit.components.controls.DescriptionTitleViewState
import com.zalsavel.design.kit.components.controls.IconStateView
import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.myfamily.invite.R
import com.zalsavel.library.presentation.text.toAcronym
import com.zalsavel.library.resources.ResourceReader

/**
 * The title is left empty and the hint text goes in description until a contact is selected.
 */
fun createInitialPhoneState(resourceReader: ResourceReader): DescriptionTitleViewState = DescriptionTitleViewState(
        title = "",
        description = resourceReader.getString(R.string.family_invite_phone_hint),
        endIcon = IconStateView(
                drawableRes = R.drawable.icon_24_contacts,
                colorAttrRes = R.attr.color_bg_blue
        )
)

/**
 * The title shows the contact's phone number. When imageUri is non-empty, the avatar uses that
 * URL. Otherwise it gets the acronym of fullName on a primary-coloured symbol, for example "Anna
 * Ivanova" would give a two-letter symbol.
 */
fun Contact.toSelectedPhoneState(resourceReader: ResourceReader): DescriptionTitleViewState =
        DescriptionTitleViewState(
                description = resourceReader.getString(R.string.family_invite_phone_recipient),
                startIcon = IconStateView(
                        drawableRes = R.drawable.shape_circle_white,
                        colorAttrRes = R.attr.color_gray_30
                ),
                endIcon = IconStateView(
                        drawableRes = R.drawable.icon_24_contacts,
                        colorAttrRes = R.attr.color_bg_blue
                ),
                title = this.phoneNumber,
                imageSymbol = if (imageUri.isNullOrEmpty()) fullName?.toAcronym() else null,
                symbolColorAttr = if (imageUri.isNullOrEmpty()) {
                    // When an image exists, both imageSymbol and symbolColorAttr are null, so only
                    // imageUrl describes the avatar. A contact with no image and no fullName gets
                    // no symbol text.
                    R.attr.color_bg_primary
                } else {
                    null
                },
                imageUrl = imageUri
        )

/*
 * Immutable row model for one contact entry on the personal manager screen, holding its texts, an
 * optional contact kind and a drawable icon.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import androidx.annotation.DrawableRes

data class ContactUiEntity(
    val title: String,
    val type: PersonalContacts?,
    val description: String,
    val officeId: String = "",
    val isArrowVisible: Boolean = false,
    @DrawableRes val icon: Int
) : PersonalManagerUiEntity()

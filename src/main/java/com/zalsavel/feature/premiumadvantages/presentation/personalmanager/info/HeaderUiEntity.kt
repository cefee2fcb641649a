/*
 * Row model for the screen's header: a title, a description and a drawable icon.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import androidx.annotation.DrawableRes

data class HeaderUiEntity(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int
) : PersonalManagerUiEntity()

/*
 * Order button item holding a label, a theme attribute for its background and a card id.
 */
package com.zalsavel.feature.opencard.presentation

import androidx.annotation.AttrRes

data class OpenCardButtonUiEntity(
    val text: String,
    @AttrRes val buttonBackgroundColorAttr: Int,
    val cardId: Int,
) : AirBackOpenCardUiEntity()

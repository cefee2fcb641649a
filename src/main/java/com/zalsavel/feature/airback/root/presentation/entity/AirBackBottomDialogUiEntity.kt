/*
 * Models the rows of the AirBack help bottom dialog as a closed set, so a renderer can switch over
 * them exhaustively. The spacer and button rows carry no data and are singletons.
 */
package com.zalsavel.feature.airback.root.presentation.entity

import androidx.annotation.DrawableRes

sealed class AirBackBottomDialogUiEntity {

    data class DialogItemTitle(val title: String) : AirBackBottomDialogUiEntity()

    data class DialogItemWithImage(
        val title: String,
        @DrawableRes val imageRes: Int
    ) : AirBackBottomDialogUiEntity()

    data class DialogItemWithDot(val title: String) : AirBackBottomDialogUiEntity()

    data class DialogItemText(val text: String) : AirBackBottomDialogUiEntity()

    object DialogItemSpace : AirBackBottomDialogUiEntity()

    object DialogItemButton : AirBackBottomDialogUiEntity()
}

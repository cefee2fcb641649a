/*
 * Describes the two kinds of rows on the salary card benefits screen: an info alert, or a group of
 * titled benefit entries.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState

sealed class ContentItemUiEntity {
    data class Info(val state: InfoAlertViewState) : ContentItemUiEntity()
    data class Benefits(val items: List<TitleDescriptionViewState>) : ContentItemUiEntity()
}

/*
 * Adds a warning text row to an Epoxy controller, in orange on a light blue background with 16dp
 * padding.
 */
package com.zalsavel.uicomponent.money

import android.view.Gravity
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Without a title, the common not-enough-money error string is shown.
 */
fun EpoxyController.renderNotEnoughMoney(
    id: CharSequence? = null,
    @StringRes title: Int? = null,
) {
    // The model id is built from id, so several warnings in one controller need different id
    // values.
    add(
        ExtendedTextViewModel_()
            .id("not_enough_money_warning_$id")
            .title(title ?: R.string.common_not_enough_money_source_error)
            .textColorRes(R.color.secondary_orange)
            .padding(ViewSpaces.SPACE_16_DP)
            .gravity(Gravity.START)
            .backgroundResource(R.color.light_blue)
    )
}

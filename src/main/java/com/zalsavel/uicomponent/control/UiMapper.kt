/*
 * Turns a Benefit into ControlViewState by mapping its icon key string to a drawable and always
 * tinting the start icon with the blue background color attr.
 */
package com.zalsavel.uicomponent.control

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.benefit.Benefit
import com.zalsavel.uicomponent.R

@DrawableRes
private fun String.resolveIconRes(): Int {
    // An unknown key falls back to a transparent color resource instead of null, so startIconRes
    // is never null and the start badge always stays visible. For example, "unknown" yields
    // android.R.color.transparent.
    return when (this) {
        "free_action" -> R.drawable.icon_transfer_money
        "auto_payment" -> R.drawable.icon_auto_payment
        "percent" -> R.drawable.icon_percent_40dp
        "quickly" -> R.drawable.icon_40_furniture
        "free_effects" -> R.drawable.icon_transfer_money
        "bonus" -> R.drawable.icon_card_percent
        "goal" -> R.drawable.icon_goal_yes
        "invest_percent" -> R.drawable.icon_invest_percent
        else -> android.R.color.transparent
    }
}

public fun Benefit.toControlViewState(): ControlViewState {
    return ControlViewState(
        title = title,
        description = subtitle,
        startIconRes = icon.resolveIconRes(),
        startIconColorAttrRes = R.attr.color_bg_blue,
    )
}

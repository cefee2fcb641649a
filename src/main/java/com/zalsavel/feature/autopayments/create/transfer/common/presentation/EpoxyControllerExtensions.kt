/*
 * Epoxy helpers that append autopayment form rows to a controller: a name input, a type dropdown,
 * a hint banner, and regular settings followed by a time warning. Each helper calls add in a fixed
 * order, so rows appear in the order the helpers are called. Listeners passed in are set on the
 * models, so user edits go back to the caller. Ids are fixed strings, so each helper should run at
 * most once per build to keep ids unique.
 */
package com.zalsavel.feature.autopayments.create.transfer.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.feature.autopayments.R
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.dropdown.DropdownViewModel_
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewModel_
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.feature.autopayment.WarningTextModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Shared padding for the type hint banner only.
 */
private val defaultPadding = ViewSpaces(12, 12, 16, 16)

fun EpoxyController.renderAutopaymentName(
    autopaymentNameState: TextInputViewState,
    nameChangedListener: (String) -> Unit
) {
    add(
        TextInputModel_().apply {
            id("autopayment_name")
            state(autopaymentNameState)
            // The listener's second argument is ignored, and only the name string reaches the
            // caller.
            formattedChangeListener { name, _ -> nameChangedListener(name) }
        }
    )
    add(
        SpaceModel_().apply {
            id("space_after_name")
            height(16)
        }
    )
    // Each spacer needs its own id, which is why this one differs from space_after_name.
    loweredLightGraySpace("space_after_autopayment_name", 16)
}

fun EpoxyController.renderAutopaymentType(autopaymentTypeState: DropdownViewState) {
    add(
        DropdownViewModel_().apply {
            id("autopayment_type_dropdown")
            state(autopaymentTypeState)
        }
    )
}

/**
 * The hint uses the caller's string as given, with an attention icon and gray background set from
 * this feature's resources.
 */
fun EpoxyController.renderAutopaymentTypeHint(typeHint: String) {
    add(
        ExtendedTextViewModel_().apply {
            id("autopayment_type_hint")
            title(typeHint)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorAttr(R.attr.color_text_primary)
            backgroundColorAttr(R.attr.color_gray_10)
            padding(defaultPadding)
            drawableLeft(R.drawable.icon_attention)
            drawablePadding(12)
        }
    )
}

fun EpoxyController.renderRegularAutopaymentSettings(
    settings: RegularAutopaymentSettingsViewState,
    settingsChangedListener: (RegularAutopaymentSettings) -> Unit
) {
    add(
        RegularAutopaymentSettingsViewModel_().apply {
            id("repeat_settings")
            state(settings)
            // The caller's listener is passed in unchanged, so it gets each
            // RegularAutopaymentSettings value the view emits.
            selectListener(settingsChangedListener)
        }
    )
    // The time warning always comes right after the settings row and is added nowhere else.
    addTimeWarning()
}

/**
 * Kept private so the warning and its spacers are added only through
 * renderRegularAutopaymentSettings.
 */
private fun EpoxyController.addTimeWarning() {
    add(
        SpaceModel_().apply {
            id("space_before_name")
            height(12)
        }
    )
    add(
        WarningTextModel_().apply {
            id("time_warning")
            // This string comes from the shared com.zalsavel.R, not this feature's R.
            text(com.zalsavel.R.string.create_autopayment_time_warning)
        }
    )
    add(
        SpaceModel_().apply {
            id("space_after_time_warning")
            height(16)
        }
    )
    // Closes the block with a lowered gray space of 12, matching the 12 above the warning.
    loweredLightGraySpace("lowered_space_after_time_warning", 12)
}

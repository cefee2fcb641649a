/*
 * Builds an icon switcher model from the caller's lambda, pairs it with an EmphasizedTitle model
 * inside layout_title_with_switcher, and adds the group to the controller.
 */
package com.zalsavel.uicomponent.decoration

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelGroup
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.switcher.IconSwitcherModelBuilder
import com.zalsavel.uicomponent.switcher.IconSwitcherModel_

fun EpoxyController.emphasizedTitleWithSwitcher(
    @StringRes stringRes: Int,
    modelInitializer: IconSwitcherModelBuilder.() -> Unit
) {

    val switcherModel = IconSwitcherModel_()
        .apply { modelInitializer() }

    EpoxyModelGroup(
        R.layout.layout_title_with_switcher,
        EmphasizedTitleModel_().apply {
            // The switcher's id must be set inside modelInitializer, because it is read here; with
            // stringRes 42 and switcher id 7 the id is "42-7 title".
            id("$stringRes-${switcherModel.id()} title")
            title(stringRes)
        },
        switcherModel
    ).addTo(this)
}

/*
 * Turns PersonalManagerViewState into Epoxy models. Each HeaderUiEntity becomes a manager card, a
 * section title, a divider and an 8-unit spacer. Every other row is cast to ContactUiEntity and
 * shown as a button that passes its entity to the injected click callback. Only managerUiViews is
 * read here; lcenState is not used.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view.PersonalManagerButtonViewModel_
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view.PersonalManagerViewModel_
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces
import javax.inject.Inject

class PremiumPersonalManagerEpoxyController @Inject constructor(
    private val contactClickListener: (ContactUiEntity) -> Unit
) : TypedEpoxyController<PersonalManagerViewState>() {

    /**
     * Runs whenever new data is set on the controller.
     */
    override fun buildModels(data: PersonalManagerViewState) {
        buildContent(data)
    }

    private fun buildContent(data: PersonalManagerViewState) {
        // The list index goes into most ids, so a row at index 2 gets "header 2" or "contact 2".
        data.managerUiViews.forEachIndexed { idx, content ->
            when (content) {
                is HeaderUiEntity -> {
                    add(PersonalManagerViewModel_().apply {
                        id("header $idx")
                        state(content)
                    })
                    add(ExtendedTextViewModel_().apply {
                        id("contacts $idx")
                        title(R.string.premium_personal_manager_section_title)
                        textColorAttr(R.attr.color_text_primary)
                        titleAppearance(R.style.TextAppearance_Openbank_H2_22)
                        margin(ViewSpaces(16))
                    })
                    // These two ids carry no index, so they stay unique only while the list holds
                    // a single HeaderUiEntity.
                    divider("divider")
                    add(OpaqueSpaceModel_().apply {
                        id("header_divider_padding")
                        height(8)
                    })
                }
                else -> {
                    // Any row that is not a HeaderUiEntity must be a ContactUiEntity, or this cast
                    // throws ClassCastException.
                    val contact = content as ContactUiEntity
                    add(PersonalManagerButtonViewModel_().apply {
                        id("contact $idx")
                        state(contact)
                        margin(ViewSpaces(16, 8, 16, 8))
                        clickListener {
                            // The callback receives the same entity the button was built from.
                            contactClickListener(contact)
                        }
                    })
                }
            }
        }
    }
}

/*
 * Builds the Epoxy models for the individual-account details screen. The base-class models come
 * first, then the main description blocks, then conditions and important notes through inherited
 * render helpers. Each description block adds an 8-high spacer, an optional name row and one text
 * row per description.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesEpoxyController
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class UkIndividualAccountEpoxyController : UkNotesEpoxyController<UkIndividualAccountViewState>() {

    private fun buildMainDescription(mainDescriptionStateList: List<UkIndividualAccountMainDescriptionUiEntity>) {
        mainDescriptionStateList.forEachIndexed { mainIndex, mainItem ->

            add(OpaqueSpaceModel_().apply {
                id("individual_account_description_divider_$mainIndex")
                height(8)
                backgroundAttribute(R.attr.color_bg_primary)
            })

            // When the name is null, the heading row is skipped and the block's descriptions still
            // render.
            mainItem.name?.let { description ->
                add(ExtendedTextViewModel_().apply {
                    id("individual_account_description_name_$mainIndex")
                    title(description)
                    padding(ViewSpaces(left = 16, right = 16, bottom = 8))
                    titleAppearance(R.style.TextAppearance_Openbank_BodyM)
                    textColorAttr(R.attr.color_text_primary)
                    backgroundColorAttr(R.attr.color_bg_primary)
                })
            }

            mainItem.descriptions.forEachIndexed { index, item ->
                add(ExtendedTextViewModel_().apply {
                    id("individual_account_description_value_${mainIndex}_$index")
                    title(item)
                    padding(ViewSpaces(left = 16, right = 16, bottom = 8))
                    titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    textColorAttr(R.attr.color_text_primary)
                    backgroundColorAttr(R.attr.color_bg_primary)
                })
            }
        }
    }

    override fun buildModels(viewState: UkIndividualAccountViewState) {
        // The call order here sets the on-screen order: base models, then descriptions, then
        // conditions, then notes.
        super.buildModels(viewState)
        buildMainDescription(viewState.mainDescription)
        viewState.conditions.forEachIndexed(::renderCondition)
        viewState.importantNotes.forEachIndexed { index, it ->
            renderImportantInfoItem(index = index, name = it.name, values = it.values)
        }
    }
}

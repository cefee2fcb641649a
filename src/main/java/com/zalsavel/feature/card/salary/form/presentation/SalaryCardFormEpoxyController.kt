/*
 * Turns a nullable list of organization suggestions into recycler rows. Each entity becomes a
 * title/description item followed by a divider, and a fixed bottom spacer always closes the list.
 * Tapping a row passes that entity's organization to the constructor's callback.
 */
package com.zalsavel.feature.card.salary.form.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.card.salary.form.domain.SuggestOrganization
import com.zalsavel.uicomponent.decoration.SpaceModel_

class SalaryCardFormEpoxyController(private val suggestOrganizationClickListener: (SuggestOrganization) -> Unit) :
    TypedEpoxyController<List<SuggestOrganizationUiEntity>?>() {

    override fun buildModels(data: List<SuggestOrganizationUiEntity>?) {
        data?.forEachIndexed { index, entity ->
            add(TitleDescriptionViewModel_().apply {
                // Ids come from the list position, so after a reorder each id follows its index,
                // not its organization.
                id("salary_card_form_suggest_organization_$index")
                state(entity.state)
                keyedClickListener(
                    KeyedClickListener(
                        entity.organization,
                        { suggestOrganizationClickListener.invoke(entity.organization) }
                    )
                )
            })

            dividerView("salary_card_form_divider_$index")
        }

        add(SpaceModel_().apply {
            id("salary_card_form_bottom_space")
            // The spacer is added even when data is null or empty, and is then the only model.
            height(100)
        })
    }
}

/*
 * Turns a CashbackFromPartnersViewState into an Epoxy list of sort/filter header, partner cards,
 * spacers, skeleton placeholders or error views. buildModels branches on the partner list's LCEN
 * state, and content goes through processPartnersItems, which orders by percent, narrows by search
 * text and selected category, and hands the result to addPartners. Per-partner activation states
 * from the same view state can replace the shown partner and drive its progress flag. The four
 * constructor lambdas carry every user action out, wired into the header and each card.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.CashbackSortType
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnersUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view.PartnerCategoryViewModel_
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view.PartnerViewModel_
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view.PartnersSkeletonViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import java.util.Locale

/**
 * Holds no state besides the callbacks, so each build derives every model from the view state
 * passed to setData.
 */
internal class PartnerListEpoxyController(
    private val onPartnerClicked: (programEntity: PartnerUiEntity) -> Unit,
    private val onCashbackActivateClicked: (programEntity: PartnerUiEntity) -> Unit,
    private val onSortClicked: () -> Unit,
    private val onFilterClicked: (String) -> Unit,
) : TypedEpoxyController<CashbackFromPartnersViewState>() {

    override fun buildModels(data: CashbackFromPartnersViewState?) {
        // A null state adds no models, so that build leaves the list empty.
        if (data == null) return
        when (val partnersState = data.partnersViewState) {
            is LcenState.Content -> {
                val partners = partnersState.value.partners
                // An empty source list shows only the empty view, without the header, so sort and
                // filter cannot be reached then.
                if (partners.isEmpty()) {
                    ErrorViewModel_().apply {
                        id("empty")
                        iconRes(0)
                        title(R.string.cashback_from_partners_empty)
                        description(R.string.cashback_from_partners_empty_description)
                    }.addTo(this)
                } else {
                    // The header is added before any item so it always sits first while content is
                    // shown.
                    PartnerCategoryViewModel_()
                        .id("header")
                        .sortClickListener { onSortClicked() }
                        .filterClickListener { onFilterClicked(it) }
                        .categoriesState(data.filterCategoryState)
                        .addTo(this)
                    processPartnersItems(partnersState, data)
                }
            }
            is LcenState.Error -> addError()
            is LcenState.Loading, LcenState.None -> addInitialLoading()
        }
    }

    private fun processPartnersItems(
        partnersState: LcenState.Content<PartnersUiEntity>,
        data: CashbackFromPartnersViewState
    ) {
        val search = data.searchQuery
        // A null or blank query skips name matching entirely; the category filter still applies in
        // both branches.
        if (search.isNullOrBlank()) {
            val items = when (data.sortType) {
                // Sorting is stable, so equal percents keep source order; percents 5, 10, 7 become
                // 10, 7, 5 here, 5, 7, 10 for ASC, and stay 5, 10, 7 for NONE.
                CashbackSortType.DSC -> partnersState.value.partners.sortedByDescending { it.percent }
                    .filterIfNotNull(data.filterCategoryState.selectedCategory)

                CashbackSortType.ASC -> partnersState.value.partners.sortedBy { it.percent }
                    .filterIfNotNull(data.filterCategoryState.selectedCategory)

                CashbackSortType.NONE -> partnersState.value.partners.filterIfNotNull(
                    data.filterCategoryState.selectedCategory
                )
            }
            addPartners(items, data.activateCashbackStates)
        } else {
            val items = when (data.sortType) {
                CashbackSortType.DSC -> partnersState.value.partners.sortedByDescending { it.percent }
                    .filter { it.name.lowercase(Locale.getDefault()).contains(search) }
                    .filterIfNotNull(data.filterCategoryState.selectedCategory)

                CashbackSortType.ASC -> partnersState.value.partners.sortedBy { it.percent }
                    .filter { it.name.lowercase(Locale.getDefault()).contains(search) }
                    .filterIfNotNull(data.filterCategoryState.selectedCategory)

                CashbackSortType.NONE -> partnersState.value.partners
                    .filter { it.name.lowercase(Locale.getDefault()).contains(search) }
                    .filterIfNotNull(data.filterCategoryState.selectedCategory)
            }
            addPartners(items, data.activateCashbackStates)
        }
    }

    /**
     * A null category keeps every item; otherwise only exact string equality with the partner's
     * category passes.
     */
    private fun List<PartnerUiEntity>.filterIfNotNull(selectedCategory: String?): List<PartnerUiEntity> {
        return this.filter {
            if (selectedCategory == null) true else it.category == selectedCategory
        }
    }

    private fun addError() {
        // Unlike the empty view, no iconRes is set here, so the error view keeps whatever icon its
        // model defaults to.
        ErrorViewModel_().apply {
            id("error")
            title(R.string.cashback_from_partners_error)
            description(R.string.cashback_from_partners_error_description)
        }.addTo(this)
    }

    private fun addPartners(
        partners: List<PartnerUiEntity>,
        activateCashbackStates: Map<String, LcenState<PartnerUiEntity>>
    ) {
        // When filtering leaves nothing, the empty view replaces the top spacer and the loop below
        // adds no cards.
        if (partners.isNotEmpty()) {
            SpaceModel_().apply {
                id("space_top")
                height(12)
            }.addTo(this)
        } else {
            ErrorViewModel_().apply {
                id("empty")
                iconRes(0)
                title(R.string.cashback_from_partners_empty)
                description(R.string.cashback_from_partners_empty_description)
            }.addTo(this)
        }
        partners.forEachIndexed { index, partner ->
            val activationState = activateCashbackStates[partner.code]
            // A partner with no entry in the map is never shown as activating.
            val progress = activationState?.isLoading ?: false
            // When asContentOrNull yields a partner, that value replaces the list's copy, so a
            // finished activation shows its updated data.
            val updatedPartner = activationState?.asContentOrNull() ?: partner
            PartnerViewModel_()
                .id(index)
                .margin(ViewSpaces(16))
                .activating(progress)
                .partnerProgram(updatedPartner)
                .partnerProgramClickListener { onPartnerClicked(it) }
                .cashbackActivateClickListener { onCashbackActivateClicked(it) }
                .addTo(this)
            SpaceModel_().apply {
                id("item_space$index")
                height(12)
            }.addTo(this)
        }
    }

    private fun addInitialLoading() {
        SpaceModel_().apply {
            id("skeleton_space_top")
            height(12)
        }.addTo(this)

        // Builds 23 models in total: one top spacer plus eleven skeleton cards, each followed by
        // its own 12-height spacer.
        repeat(11) { index ->
            PartnersSkeletonViewModel_()
                .id("skeleton$index")
                .margin(ViewSpaces(16))
                .addTo(this)
            SpaceModel_().apply {
                id("skeleton_space_bottom$index")
                height(12)
            }.addTo(this)
        }
    }
}

/*
 * Builds the filter list for the ATMs and offices filter sheet as Epoxy models from three inputs:
 * the available filters, the set that is on, and whether additional filters are enabled.
 * buildModels splits the filters into Required and other entries and then emits rows in a fixed
 * order: title and divider, required rows, the additional section, and a bottom spacer. Every
 * toggle row calls the same filterToggleRequested callback with its filter. The controller only
 * reports the tap, and the next setData call shows the new toggle state.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter

import android.view.Gravity
import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.presentation.filter.entity.FilterUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.filter.view.AdditionalFilterItemViewModel_
import com.zalsavel.feature.atmsandoffices.presentation.filter.view.RequiredFilterItemViewModel_
import com.zalsavel.uicomponent.R as UiComponentR
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import timber.log.Timber

/**
 * The controller never changes filtersOn itself; its owner must react to filterToggleRequested and
 * push new data.
 */
internal class AtmsAndOfficesFilterEpoxyController(
    private val filterToggleRequested: (FilterUiEntity) -> Unit
) : Typed3EpoxyController<List<FilterUiEntity>, Set<FilterUiEntity>, Boolean>() {

    /**
     * Logs exceptions that Epoxy would otherwise drop, then hands them to the default handling.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        Timber.e(exception, "atms and offices filter epoxy controller swallowed exception")
        super.onExceptionSwallowed(exception)
    }

    override fun buildModels(
        availableFilters: List<FilterUiEntity>,
        filtersOn: Set<FilterUiEntity>,
        enabledAdditionalFilters: Boolean
    ) {
        renderTitle()
        val requiredFiltersList = mutableListOf<FilterUiEntity>()
        val additionalFiltersList = mutableListOf<FilterUiEntity>()
        // Anything that is not FilterUiEntity.Required goes to the additional list, and each list
        // keeps the input order; the later casts depend on this split.
        availableFilters.forEach {
            val list = if (it is FilterUiEntity.Required) requiredFiltersList else additionalFiltersList
            list.add(it)
        }
        // Additional filters always come after the required ones, even when they are interleaved
        // in availableFilters.
        renderRequiredFilters(requiredFiltersList, filtersOn)
        renderAdditionalFilters(additionalFiltersList, filtersOn, enabledAdditionalFilters)
        renderBottomSpace()
    }

    private fun renderTitle() {
        ExtendedTextViewModel_()
            .id("filters_title")
            .gravity(Gravity.CENTER)
            .textColorRes(R.color.black)
            .titleAppearance(R.style.TextAppearance_Openbank_Title_Black)
            .title(R.string.atms_and_offices_filter_title)
            .padding(ViewSpaces(0, 12))
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("top_divider")
            .height(1)
            .addTo(this)
    }

    private fun renderRequiredFilters(filters: List<FilterUiEntity>, filtersOn: Set<FilterUiEntity>) {
        // Ids come from the position in the required list, so a filter's id changes if filters
        // before it are added or removed.
        filters.forEachIndexed { index, filter ->
            renderRequiredFilter(
                idPostfix = index.toString(),
                filter as FilterUiEntity.Required,
                isOn = filtersOn.contains(filter),
                showBottomDivider = index != filters.lastIndex
            )
        }
    }

    private fun renderRequiredFilter(idPostfix: String, filter: FilterUiEntity.Required, isOn: Boolean, showBottomDivider: Boolean) {
        RequiredFilterItemViewModel_()
            .id("required_filter_$idPostfix")
            .iconRes(filter.iconRes)
            .label(filter.labelRes)
            .toggledOn(isOn)
            .showBottomDivider(showBottomDivider)
            .toggleListener { filterToggleRequested(filter) }
            .addTo(this)
        // The partner ATM explanation is added right after its toggle row, so it stays attached to
        // that filter wherever it sits in the list.
        if (filter is FilterUiEntity.Required.PartnerBankAtms) {
            ExtendedTextViewModel_()
                .id("partner_atms_filter_description")
                .title(R.string.atms_and_offices_filter_partner_atms_description)
                .titleAppearance(R.style.TextAppearance_Openbank_CaptionN)
                .textColorRes(R.color.dark_gray)
                .backgroundResource(R.color.light_blue)
                .padding(ViewSpaces.SPACE_16_DP)
                .gravity(Gravity.START)
                .addTo(this)
        }
    }

    private fun renderAdditionalFilters(
        filters: List<FilterUiEntity>,
        filtersOn: Set<FilterUiEntity>,
        enabled: Boolean
    ) {
        // With no additional filters, neither the section title nor its divider is shown.
        if (filters.isEmpty()) return
        EmphasizedTitleModel_()
            .id("other_filters_title")
            .title(R.string.atms_and_offices_filter_additional_filters_title)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("other_filters_title_divider")
            .height(1)
            .addTo(this)
        // Every entity here failed the Required check in buildModels; the cast expects it to be
        // FilterUiEntity.Additional.
        filters.forEachIndexed { index, entity ->
            renderAdditionalFilter(
                idPostfix = index.toString(),
                filter = entity as FilterUiEntity.Additional,
                isOn = enabled && filtersOn.contains(entity),
                enabled
            )
        }
    }

    private fun renderAdditionalFilter(idPostfix: String, filter: FilterUiEntity.Additional, isOn: Boolean, enabled: Boolean) {
        AdditionalFilterItemViewModel_()
            .id("additional_filter_$idPostfix")
            .label(filter.labelRes)
            .toggledOn(isOn)
            .toggleListener { filterToggleRequested(filter) }
            .enabled(enabled)
            .addTo(this)
        // Unlike the required rows, every additional row gets a divider, including the last one.
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("additional_filter_${idPostfix}_divider")
            .height(1)
            .addTo(this)
    }

    private fun renderBottomSpace() {
        // A fixed-height spacer at the end of the list.
        OpaqueSpaceModel_()
            .backgroundResource(UiComponentR.color.light_blue)
            .id("bottom_space")
            .height(116)
            .addTo(this)
    }
}

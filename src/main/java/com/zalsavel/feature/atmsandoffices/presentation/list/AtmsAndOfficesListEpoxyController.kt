/*
 * Turns the list view state into Epoxy models for the ATM and office list. A loading state becomes
 * two placeholder categories, a content state becomes points grouped by distance category, and any
 * other state adds no models. Each content group is a 12-high gray spacer, a category header, then
 * point rows separated by 1-high dividers. Model ids are built from the category, the point kind
 * and the point id, so they stay distinct within one build. Clicking a row hands its point to the
 * constructor callback, and isHeader tells callers which adapter positions hold headers.
 */
package com.zalsavel.feature.atmsandoffices.presentation.list

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.presentation.entity.PointUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointCategoryHeaderViewModel_
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointSkeletonViewModel_
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import timber.log.Timber
import com.zalsavel.uicomponent.R as UiComponentR

/**
 * Number of skeleton rows drawn under each of the two placeholder categories.
 */
private const val ATMS_AND_OFFICES_LOADING_SKELETON_AMOUNT = 3

class AtmsAndOfficesListEpoxyController(private val pointDetailsRequested: (PointUiEntity) -> Unit) :
    TypedEpoxyController<AtmsAndOfficesListViewState>() {

    private fun renderAtmsAndOffices(atmsAndOffices: List<PointUiEntity>) {
        // groupBy keeps categories in the order their first point appears, so the input list's
        // order decides section order; for [A near, B far, C near] it yields near with A and C,
        // then far with B.
        atmsAndOffices.groupBy { it.distanceCategory }.forEach { (distance, pointsInCategory) ->
            OpaqueSpaceModel_()
                .backgroundAttribute(UiComponentR.attr.color_gray_20)
                .id("distance_${distance}_bottom_divider")
                .height(12f)
                .addTo(this)

            renderDistanceCategoryPoints(distance, pointsInCategory)
        }
    }

    private fun renderDistanceCategoryPoints(distance: PointUiEntity.Distance, points: List<PointUiEntity>) {
        if (points.isNotEmpty()) {
            BankPointCategoryHeaderViewModel_()
                .id("distance_${distance.name}_title")
                .title(distance.titleRes)
                .elevationResource(R.dimen.common_view_elevation)
                .addTo(this)
        }

        points.forEachIndexed { index, point ->
            renderPoint(point)

            // Dividers go only between rows: three points give two dividers, and a single point
            // gives none.
            if (index != points.lastIndex) {
                // The point kind is part of the divider id, so an ATM and an office sharing an id
                // do not produce the same model id.
                val entityType = when (point) {
                    is PointUiEntity.Atm -> "atm"
                    is PointUiEntity.Office -> "office"
                }
                OpaqueSpaceModel_()
                    .backgroundAttribute(UiComponentR.attr.color_gray_20)
                    .id("distance_${distance}_${entityType}_point_${point.id}_divider")
                    .height(1f)
                    .elevationResource(R.dimen.common_view_elevation)
                    .addTo(this)
            }
        }
    }

    private fun renderLoading() {
        renderCategorySkeleton(1)
        renderCategorySkeleton(2)
    }

    /**
     * Each call adds three spacers and three skeleton rows, so loading shows 12 models in all;
     * categoryIndex is in every id so the two calls don't clash.
     */
    private fun renderCategorySkeleton(categoryIndex: Int) {
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("skeleton_top_divider_$categoryIndex")
            .height(12f)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_skeleton_top_divider_$categoryIndex")
            .height(48f)
            .elevationResource(R.dimen.common_view_elevation)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.color_gray_20)
            .id("skeleton_title_divider_$categoryIndex")
            .height(1f)
            .elevationResource(R.dimen.common_view_elevation)
            .addTo(this)

        (1..ATMS_AND_OFFICES_LOADING_SKELETON_AMOUNT).forEach { index ->
            BankPointSkeletonViewModel_()
                .id("skeleton_${index}_$categoryIndex")
                .addTo(this)
        }
    }

    private fun renderPoint(point: PointUiEntity) {
        val entityType = when (point) {
            is PointUiEntity.Atm -> "atm"
            is PointUiEntity.Office -> "office"
        }

        BankPointViewModel_()
            .id("${entityType}_point_${point.id}")
            .imageUrl(point.imageUrl)
            .title(point.title)
            .description((point as? PointUiEntity.Atm)?.description)
            .workingHours(point.workingHours)
            .address(point.address)
            .distance(point.distance)
            .clickListener {
                // The lambda captures this build's point, so a click reports the point as it was
                // when the models were built.
                pointDetailsRequested(point)
            }
            .elevationResource(R.dimen.common_view_elevation)
            .addTo(this)
    }

    /**
     * Checks the model the adapter holds at that position, so the answer reflects the last
     * completed build.
     */
    fun isHeader(position: Int) = adapter.getModelAtPosition(position) is BankPointCategoryHeaderViewModel_

    override fun onExceptionSwallowed(exception: RuntimeException) {
        Timber.e(exception, "atms and offices list epoxy controller swallowed exception")
        // Logs the exception first, then passes it to the base class handling.
        super.onExceptionSwallowed(exception)
    }

    override fun buildModels(viewState: AtmsAndOfficesListViewState) {
        // Any other state builds no models, so the list shows nothing.
        when (viewState.lcenState) {
            is LcenState.Loading -> renderLoading()
            is LcenState.Content -> renderAtmsAndOffices(viewState.atmsAndOffices)
            else -> Unit
        }
    }
}

/*
 * Builds the Epoxy models for the search screen from a view state whose load state chooses the
 * layout. When idle, it shows recent queries and recently viewed points. While loading, it shows
 * two skeleton categories. With content, it shows found points grouped by distance category, and
 * on error it shows a not-found message. Taps on a point or a recent query go back through the two
 * constructor callbacks. Sections are made of small item models separated by 1-unit gray dividers,
 * with 12-unit gray gaps between sections.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.presentation.entity.PointUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.search.view.bankPointsNotFoundView
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointCategoryHeaderViewModel_
import com.zalsavel.feature.atmsandoffices.presentation.view.bankPointCategoryHeaderView
import com.zalsavel.feature.atmsandoffices.presentation.view.bankPointSkeletonView
import com.zalsavel.feature.atmsandoffices.presentation.view.bankPointView
import com.zalsavel.uicomponent.decoration.emphasizedTitle
import com.zalsavel.uicomponent.decoration.extendedTextView
import com.zalsavel.uicomponent.decoration.opaqueSpace
import com.zalsavel.uicomponent.model.ViewSpaces
import timber.log.Timber
import com.zalsavel.uicomponent.R as UiComponentR

@Suppress("TooManyFunctions")
internal class AtmsAndOfficesSearchEpoxyController(
    private val pointDetailsRequested: (PointUiEntity) -> Unit,
    private val recentQuerySearchRequested: (String) -> Unit
) : TypedEpoxyController<AtmsAndOfficesSearchViewState>() {

    /**
     * Reads the adapter's models from the last build, so the position must lie within the current
     * model count.
     */
    fun isHeader(position: Int): Boolean =
        adapter.getModelAtPosition(position) is BankPointCategoryHeaderViewModel_

    /**
     * Logs each exception that Epoxy swallows during model building, then passes it to the default
     * handling.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        Timber.e(exception, "atms and offices search epoxy controller swallowed exception")
        super.onExceptionSwallowed(exception)
    }

    override fun buildModels(viewState: AtmsAndOfficesSearchViewState) {
        val lcenState = viewState.lcenState
        when (lcenState) {
            is LcenState.None -> {
                // The 12-unit gap below the queries is drawn only when a viewed-points section
                // follows it.
                val hasRecentlyViewedAtmsOrOffices = viewState.recentViewedOfficesAndAtms.isNotEmpty()
                renderRecentSuccessfulQueries(
                    queries = viewState.recentSuccessfulQueries,
                    showDivider = hasRecentlyViewedAtmsOrOffices
                )
                renderRecentViewedAtmsAndOffices(atmsAndOffices = viewState.recentViewedOfficesAndAtms)
            }
            is LcenState.Loading -> renderLoading()
            is LcenState.Content -> renderFoundAtmsAndOffices(foundAtmsAndOffices = viewState.foundAtmsAndOffices)
            is LcenState.Error -> renderError()
        }
    }

    /**
     * Draws a title and divider only when there are queries, then a clickable row and a 1-unit
     * divider for each query. A 12-unit gap closes the block only when queries exist and
     * showDivider is set.
     */
    @Suppress("MagicNumber")
    private fun renderRecentSuccessfulQueries(
        queries: List<String>,
        showDivider: Boolean
    ) {
        if (queries.isNotEmpty()) {
            emphasizedTitle {
                id("recent_queries_title")
                title(R.string.atms_and_offices_search_history_title)
                elevationResource(R.dimen.common_view_elevation)
            }
            opaqueSpace {
                id("recent_queries_title_divider")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(1F)
                elevationResource(R.dimen.common_view_elevation)
            }
        }
        queries.forEachIndexed { index, query ->
            extendedTextView {
                // The index is part of the id so that repeated query strings still get distinct
                // model ids. For example, two entries of "atm" become recent_query_0_atm and
                // recent_query_1_atm.
                id("recent_query_${index}_$query")
                title(query)
                textColorRes(R.color.black)
                elevationResource(R.dimen.common_view_elevation)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                drawablePadding(12)
                drawableLeft(R.drawable.icon_magnifier_gray_16dp)
                padding(ViewSpaces.SPACE_16_DP)
                backgroundResource(R.color.white)
                // Hands the tapped query text to recentQuerySearchRequested.
                clickListener {
                    recentQuerySearchRequested(query)
                }
            }
            opaqueSpace {
                id("recent_query_${index}_divider")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(1F)
                elevationResource(R.dimen.common_view_elevation)
            }
        }
        if (queries.isNotEmpty() && showDivider) {
            opaqueSpace {
                id("queries_bottom_divider")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(12F)
            }
        }
    }

    /**
     * Uses the same layout as the recent queries, but with no closing gap. Each point, including
     * the last, is followed by a divider.
     */
    private fun renderRecentViewedAtmsAndOffices(atmsAndOffices: List<PointUiEntity>) {
        if (atmsAndOffices.isNotEmpty()) {
            emphasizedTitle {
                id("recent_viewed_points_title")
                title(R.string.atms_and_offices_search_viewed_earlier_title)
                elevationResource(R.dimen.common_view_elevation)
            }
            opaqueSpace {
                id("recent_viewed_points_title_divider")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(1F)
                elevationResource(R.dimen.common_view_elevation)
            }
        }
        atmsAndOffices.forEach {
            renderPoint(point = it)
            opaqueSpace {
                // Combining kind and id keeps divider ids distinct when an ATM and an office share
                // the same id value.
                id("recent_viewed_point_${if (it is PointUiEntity.Atm) "atm" else "office"}_${it.id}_divider")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(1F)
                elevationResource(R.dimen.common_view_elevation)
            }
        }
    }

    private fun renderFoundAtmsAndOffices(foundAtmsAndOffices: List<PointUiEntity>) {
        // groupBy keeps keys in the order each category first appears, so sections follow the
        // order of the incoming points, not any ordering of the distance values.
        val atmsAndOfficesByCategories: Map<PointUiEntity.Distance, List<PointUiEntity>> =
            foundAtmsAndOffices.groupBy { it.distanceCategory }
        atmsAndOfficesByCategories.keys.forEach { distance: PointUiEntity.Distance ->
            opaqueSpace {
                id("distance_${distance}_bottom_divider")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(12F)
            }
            // Every key comes from the map itself, so the empty fallback is not reached. Each
            // section therefore has at least one point and gets a header.
            val atmsAndOffices: List<PointUiEntity> = atmsAndOfficesByCategories.getOrElse(distance) { emptyList() }
            renderDistanceCategoryPoints(distance, atmsAndOffices)
        }
    }

    /**
     * Loading shows two placeholder categories. Indexes 1 and 2 keep their model ids apart.
     */
    @Suppress("MagicNumber")
    private fun renderLoading() {
        renderCategorySkeleton(categoryIndex = 1)
        renderCategorySkeleton(categoryIndex = 2)
    }

    /**
     * Every error, whatever its cause, produces the same single not-found model.
     */
    private fun renderError() {
        bankPointsNotFoundView {
            id("nothing_found_message")
        }
    }

    private fun renderDistanceCategoryPoints(
        distance: PointUiEntity.Distance,
        points: List<PointUiEntity>
    ) {
        // The header model is the BankPointCategoryHeaderViewModel_ type that isHeader looks for.
        if (points.isNotEmpty()) {
            bankPointCategoryHeaderView {
                id("distance_${distance.titleRes}_title")
                title(distance.titleRes)
                elevationResource(R.dimen.common_view_elevation)
            }
        }
        points.forEachIndexed { index: Int, point: PointUiEntity ->
            renderPoint(point)
            // No divider follows the last point, so a section ends right before the next section's
            // 12-unit gap. For example, three points produce point, divider, point, divider,
            // point.
            if (index == points.lastIndex) {
                return@forEachIndexed
            }
            opaqueSpace {
                id("distance_${distance}_point_${if (point is PointUiEntity.Atm) "atm" else "office"}_${point.id}_divider")
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                height(1F)
                elevationResource(R.dimen.common_view_elevation)
            }
        }
    }

    /**
     * Imitates a category section: a 12-unit gray gap, a 48-unit surface-colored block standing in
     * for the header, a 1-unit divider, and then three skeleton rows.
     */
    @Suppress("MagicNumber")
    private fun renderCategorySkeleton(categoryIndex: Int) {
        opaqueSpace {
            id("skeleton_top_divider_$categoryIndex")
            backgroundAttribute(UiComponentR.attr.color_gray_20)
            height(12F)
        }
        opaqueSpace {
            id("space_after_skeleton_top_divider_$categoryIndex")
            backgroundAttribute(UiComponentR.attr.colorSurface)
            height(48F)
            elevationResource(R.dimen.common_view_elevation)
        }
        opaqueSpace {
            id("skeleton_title_divider_$categoryIndex")
            backgroundAttribute(UiComponentR.attr.color_gray_20)
            height(1F)
            elevationResource(R.dimen.common_view_elevation)
        }
        repeat(3) {
            bankPointSkeletonView {
                id("skeleton_${it}_$categoryIndex")
            }
        }
    }

    /**
     * The kind prefix keeps model ids unique between ATMs and offices. A point may appear in both
     * the recent and found lists, but buildModels draws only one of those lists at a time.
     */
    private fun renderPoint(point: PointUiEntity) {
        val pointType = when (point) {
            is PointUiEntity.Atm -> "atm"
            is PointUiEntity.Office -> "office"
        }
        bankPointView {
            id("${pointType}_point_${point.id}")
            imageUrl(point.imageUrl)
            fallbackIconRes(point.fallbackIconRes)
            title(point.title)
            // Only ATMs carry a description, so offices pass null.
            description((point as? PointUiEntity.Atm)?.description)
            workingHours(point.workingHours)
            address(point.address)
            distance(point.distance)
            clickListener { pointDetailsRequested(point) }
            elevationResource(R.dimen.common_view_elevation)
        }
    }
}

/*
 * Turns a loading, error or content state into Epoxy rows for the grace period and debt list.
 * buildModels picks one renderer for each state. Loading gives two skeleton rows. Error gives an
 * error view whose button calls retryRequested. Content gives, for each group, a header, then its
 * items if the group is expanded, then a spacer. Header clicks pass the group id out through
 * onHeadClick, and info clicks pass a title and a message out through onInfoClick.
 */
package com.zalsavel.feature.card.graceperiod.presentation.list

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.R
import com.zalsavel.library.resources.toDrawableResourceRes
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

internal class GracePeriodAndDebtEpoxyController(
    private val retryRequested: () -> Unit,
    private val onHeadClick: (String) -> Unit,
    private val onInfoClick: (String, String) -> Unit
) : TypedEpoxyController<LcenState<List<GracePeriodAndDebtUiEntity>>>() {

    override fun buildModels(data: LcenState<List<GracePeriodAndDebtUiEntity>>?) {
        // A null state, or any state that is not Loading, Error or Content, builds no models, so
        // the list is left empty.
        when (data) {
            is LcenState.Loading -> renderSkeleton()
            is LcenState.Error -> renderError()
            is LcenState.Content -> renderItems(data.value)
            else -> Unit
        }
    }

    private fun renderItems(data: List<GracePeriodAndDebtUiEntity>) {
        data.forEachIndexed { index, gracePeriodAndDebtUiEntity ->
            gracePeriodHeaderView {
                // The header id is the group's position in the list, so it stays the same when the
                // group expands or collapses.
                id(index)
                state(gracePeriodAndDebtUiEntity)
                onHeaderClick { onHeadClick(it) }
            }
            // A collapsed group shows only its header and the spacer below it.
            if (gracePeriodAndDebtUiEntity.isExpanded) {
                renderItems(gracePeriodAndDebtUiEntity.data, index)
            }
            // Spacer ids carry the group index; for example, group 2 gets "bottom_space_2", so
            // each spacer has its own id.
            renderDivider("bottom_space_$index")
        }
    }

    private fun renderItems(
        items: List<GracePeriodUiEntityItem>,
        parentIndex: Int
    ) {
        items.forEachIndexed { index, gracePeriodUiEntityItem ->
            gracePeriodItemView {
                // The id is the two indexes joined by an underscore; for example, parent 2, item 3
                // gives "2_3".
                id("${parentIndex}_$index")
                state(gracePeriodUiEntityItem)
                onInfoClick { title, message -> onInfoClick(title, message) }
            }
        }
    }

    private fun renderError() {
        add(ErrorViewModel_().apply {
            id("grace_period_error_view")
            title(R.string.grace_period_and_debt_error_title)
            description(R.string.error_subtitle)
            buttonLabel(R.string.error_button_label)
            errorButtonListener { retryRequested() }
            backgroundColorRes(R.color.white)
        })
    }

    private fun renderSkeleton() {
        add(SkeletonViewModel_().apply {
            // The two skeleton rows use the same image and background, and differ only by their
            // ids.
            id("loading0")
            imageResource(R.drawable.skeleton_payments_schedule)
            background(R.color.white.toDrawableResourceRes())
        })
        add(SkeletonViewModel_().apply {
            id("loading1")
            imageResource(R.drawable.skeleton_payments_schedule)
            background(R.color.white.toDrawableResourceRes())
        })
    }

    private fun renderDivider(id: String) {
        loweredLightGraySpace(id, 12)
    }
}

/*
 * Turns HistoryChangeCategoryViewState into Epoxy models for the category picker. None and Loading
 * draw a skeleton header and ten skeleton rows, each followed by a divider. Error draws an error
 * block whose button calls onRetryClick. Content draws a hint with the transaction description, a
 * section title, and one row per category, then a bottom space. Only the row equal to newCategory
 * shows its check icon. Tapping a row hands that category to onCategoryClick.
 */
package com.zalsavel.feature.history.changecategory.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.changecategory.presentation.view.HistoryChangeCategoryHintViewModel_
import com.zalsavel.feature.history.changecategory.presentation.view.HistoryChangeCategoryItemViewModel_
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.library.resources.toDrawableResourceAttr
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class HistoryChangeCategoryEpoxyController(
    private val onCategoryClick: (HistoryTransactionCategory) -> Unit,
    private val onRetryClick: () -> Unit
) : TypedEpoxyController<HistoryChangeCategoryViewState>() {

    override fun buildModels(state: HistoryChangeCategoryViewState) {
        // None is grouped with Loading, so the screen shows skeletons before any load has started.
        when (state.lcenState) {
            is LcenState.None,
            LcenState.Loading -> {
                buildLoadingState()
            }
            is LcenState.Content -> {
                buildContentState(state)
            }
            is LcenState.Error -> {
                buildErrorState()
            }
        }
    }

    private fun buildLoadingState() {
        SkeletonViewModel_()
            .id("skeleton_preload_header")
            .imageResource(R.drawable.skeleton_category_transactions_header)
            .scaleType(ImageView.ScaleType.FIT_START)
            .background(R.attr.color_gray_10.toDrawableResourceAttr())
            .padding(ViewSpaces(16, 16, 16, 16))
            .addTo(this)
        // Divider ids get the "divider_" prefix, giving "divider_skeleton_preload_header". This
        // keeps them distinct from the skeleton ids, since Epoxy needs unique ids.
        buildDivider("skeleton_preload_header")

        // The range 0..9 is inclusive, so ten rows are built. Index 0 yields "skeleton_preload_0"
        // and "divider_skeleton_preload_0".
        for (index in 0..9) {
            buildSkeletonItem("preload_$index")
            buildDivider("skeleton_preload_$index")
        }
    }

    private fun buildErrorState() {
        ErrorViewModel_()
            .id("error")
            .title(R.string.history_transactions_category_load_error_title)
            .description(R.string.history_transactions_category_load_error_subtitle)
            .buttonLabel(R.string.transactions_error_try_again_title)
            .errorButtonListener(onRetryClick)
            .addTo(this)
    }

    private fun buildContentState(state: HistoryChangeCategoryViewState) {
        // Content without a transaction, or with an empty category list, adds no models at all, so
        // the list is empty.
        if (state.transaction == null || state.allCategories.isEmpty()) return

        HistoryChangeCategoryHintViewModel_()
            .id("hint")
            .text(
                R.string.history_transactions_category_change_hint,
                state.transaction?.description
            )
            .addTo(this)

        EmphasizedTitleModel_()
            .id("section_title")
            .title(R.string.history_transactions_category_change_header)
            .addTo(this)
        dividerView("divider_title")

        // The check mark uses equality with newCategory. If newCategory is null, no row is
        // checked, and if equal categories repeat, each of them is checked.
        state.allCategories.forEachIndexed { index, category ->
            buildCategory(category, index, state.newCategory == category)
        }

        SpaceModel_()
            .id("bottom_space")
            .height(BOTTOM_SPACE_HEIGHT_DP)
            .addTo(this)
    }

    private fun buildCategory(
        category: HistoryTransactionCategory,
        index: Int,
        checkIconVisible: Boolean
    ) {
        // Ids come from the list position, so reordering the categories moves ids between
        // categories instead of following them.
        HistoryChangeCategoryItemViewModel_()
            .id("category_$index")
            .text(category.value)
            .checkIconVisible(checkIconVisible)
            .clickListener { onCategoryClick(category) }
            .addTo(this)
    }

    private fun buildDivider(viewId: String) {
        divider("divider_$viewId")
    }

    private fun buildSkeletonItem(viewId: String) {
        SkeletonViewModel_()
            .id("skeleton_$viewId")
            .imageResource(R.drawable.skeleton_category_transaction_item)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .addTo(this)
    }

    companion object {

        /**
         * Height passed to the trailing SpaceModel_ in buildContentState.
         */
        private const val BOTTOM_SPACE_HEIGHT_DP = 108

    }

}

/*
 * Turns a loading/content/error state, a list of categories and a list of standalone operations
 * into the Epoxy rows of the operations screen. When the fragment calls setData, Epoxy runs
 * buildModels, which picks one layout by state. The layouts are skeleton placeholders for None (by
 * default) and Loading, collapsible category groups followed by standalone operations for Content,
 * and an error block with retry for Error. The constructor's click callbacks are handed to the row
 * models. Row ids are built from category names and operation names or ids, so these must be
 * distinct within one build to keep the ids distinct.
 */
package com.zalsavel.feature.enrollment.presentation.operations

import android.widget.ImageView
import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity
import com.zalsavel.feature.enrollment.presentation.operations.view.EnrollmentCategoryViewModel_
import com.zalsavel.feature.enrollment.presentation.operations.view.EnrollmentOperationViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

/**
 * The three type arguments are the values that setData passes on to buildModels, in the same
 * order.
 */
open class EnrollmentOperationsEpoxyController(
    private val onCategoryClickListener: (String) -> Unit,
    private val onOperationClickListener: (EnrollmentOperationUiEntity) -> Unit,
    private val onRetryClickListener: () -> Unit
): Typed3EpoxyController<LcenState<Unit>, List<EnrollmentCategoryUiEntity>, List<EnrollmentOperationUiEntity>>() {

    private fun buildCategories(categories: List<EnrollmentCategoryUiEntity>) {
        // Each category gives a header and a divider, plus its operations when expanded. A 12-high
        // space separates groups but not after the last one, so three categories get two spaces.
        categories.forEachIndexed { index, category ->
            // Build the category view
            buildCategory(category)
            // Add the divider
            if(!category.isExpanded) divider("divider_${category.name}")
            // Add the operations and the divider
            if(category.isExpanded) {
                // This shares its id with the collapsed-case divider, which is fine because only
                // one of the two branches runs.
                divider("divider_${category.name}")
                // The category name is the id prefix, and no leading space is wanted because the
                // rows follow the divider directly.
                buildOperations(prefix = category.name, operations = category.operations, addDivider = false)
            }
            // Add vertical space of 12dp between category groups
            if(index != categories.lastIndex) loweredLightGraySpace("space_${category.name}", heightDp = 12)
        }
    }

    private fun buildCategory(category: EnrollmentCategoryUiEntity){
        EnrollmentCategoryViewModel_().apply {
            id("category_${category.name}")
            category(category)
            onClickListener(onCategoryClickListener)
        }.also(::add)
    }

    /**
     * The prefix keeps ids apart when an operation appears both in a category and among the
     * standalone rows. Every operation, including the last, is followed by a divider whose id uses
     * operation.id, while the row id uses operation.name. When addDivider is true, a space rather
     * than a divider is put before a non-empty list.
     */
    private fun buildOperations(
        prefix: String,
        operations: List<EnrollmentOperationUiEntity>,
        addDivider: Boolean
    ) {
        // Add vertical space of 12dp between categorized operations and standalone operations
        if(addDivider && operations.isNotEmpty()) loweredLightGraySpace("space_operations", heightDp = 12)

        // Build the operations and the divider after each one
        operations.forEach { operation ->
            EnrollmentOperationViewModel_().apply {
                id("${prefix}_operation_${operation.name}")
                operation(operation)
                // The lambda captures this row's entity, so the callback gets the operation
                // itself, not a position.
                onClickListener { onOperationClickListener(operation) }
            }.also(::add)
            divider("${prefix}_divider_${operation.id}")
        }
    }

    /**
     * Retry is forwarded unchanged, so the fragment decides what a refresh does.
     */
    private fun buildError(){
        ErrorViewModel_().apply {
            id("error")
            title(R.string.enrollment_operations_error_title)
            description(R.string.enrollment_operations_error_subtitle)
            errorButtonListener(onRetryClickListener)
        }.also(::add)
    }

    private fun buildLoading() {
        // Builds two groups. Each has a header, a space and three items with dividers only between
        // items, and there is a space before the second group. That makes 7 models for the first
        // group and 8 for the second, 15 in all, each with an index-based id.
        repeat(times = 2) { categoryIndex ->
            // Add the divider
            if (categoryIndex != 0) loweredLightGraySpace("skeleton_space_${categoryIndex}_1", heightDp = 12)
            // Add the skeleton category view
            SkeletonViewModel_().apply {
                id("skeleton_header_$categoryIndex")
                imageResource(R.drawable.skeleton_enrollment_operation_category)
                scaleType(ImageView.ScaleType.FIT_START)
                verticalPadding(SkeletonVerticalPadding)
                horizontalPadding(SkeletonHorizontalPadding)
            }.also(::add)
            // Add the divider between the skeleton category view and the skeleton operations
            loweredLightGraySpace("skeleton_space_${categoryIndex}_2", heightDp = 12)
            // Add the skeleton operation views
            repeat(times = 3) { operationIndex ->
                // Add the divider
                if (operationIndex != 0) divider("skeleton_divider_${categoryIndex}_$operationIndex")
                // Add the skeleton operation view
                SkeletonViewModel_().apply {
                    id("skeleton_item_${categoryIndex}_$operationIndex")
                    imageResource(R.drawable.skeleton_enrollment_operation_item)
                    scaleType(ImageView.ScaleType.FIT_START)
                    // Item rows use a literal vertical padding of 24, while headers take theirs
                    // from the shared constant.
                    verticalPadding(24)
                    horizontalPadding(SkeletonHorizontalPadding)
                }.also(::add)
            }
        }
    }

    /**
     * This is a hook that subclasses can override to draw the None state differently. By default
     * it shows the same skeleton as Loading.
     */
    protected open fun buildNone() {
        buildLoading()
    }

    override fun buildModels(
        lcenState: LcenState<Unit>,
        categories: List<EnrollmentCategoryUiEntity>,
        operations: List<EnrollmentOperationUiEntity>
    ) {
        // The categories and operations are read only in the Content branch, and the other states
        // ignore them.
        when (lcenState) {
            is LcenState.None -> buildNone()
            is LcenState.Loading -> buildLoading()
            is LcenState.Content -> {
                buildCategories(categories)
                // A leading space is passed only when categories were drawn above, so a screen
                // with no categories starts directly with its standalone operations.
                buildOperations("standalone", operations, categories.isNotEmpty())
            }
            is LcenState.Error -> buildError()
        }
    }

}

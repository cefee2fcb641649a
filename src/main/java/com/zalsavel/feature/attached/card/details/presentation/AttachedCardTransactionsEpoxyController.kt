/*
 * Builds the Epoxy rows for an attached card's transaction list from a load state and the
 * operations loaded so far. buildModels picks a builder from the LcenState. None shows a stub.
 * Error shows a retry view. Content shows the operations. Loading shows the operations loaded so
 * far plus skeleton placeholders. Item and retry clicks are passed to the constructor callbacks.
 */
package com.zalsavel.feature.attached.card.details.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.attached.card.details.presentation.model.AttachOperationUiEntity
import com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardTransactionHeaderViewModel_
import com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardTransactionItemViewModel_
import com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardTransactionStubViewModel_
import com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardTransactionsErrorViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

// Indices of the skeleton placeholders shown while the first page is loading
private val skeletonRange = 0..10

class AttachedCardTransactionsEpoxyController(
    private val onItemClick: (AttachOperationUiEntity) -> Unit,
    private val onRetryClick: () -> Unit,
) : Typed2EpoxyController<LcenState<Unit>?, List<AttachOperationUiEntity>?>() {

    override fun buildModels(state: LcenState<Unit>?, data: List<AttachOperationUiEntity>?) {
        // A null state, or any subtype not matched above, falls into else and adds no models, so
        // the list renders empty.
        when (state) {
            is LcenState.None -> buildNoneState()
            is LcenState.Loading -> buildLoadingState(data)
            is LcenState.Error -> buildErrorState()
            is LcenState.Content -> buildContentState(data)
            else -> Unit
        }
    }

    private fun buildContentState(items: List<AttachOperationUiEntity>?) {
        // A null list adds nothing. An operation with hasTitle gets a date header above it.
        items?.forEachIndexed { i, operation ->
            if (operation.hasTitle) {
                // The first row never gets a divider or spacer, so the list does not start with a
                // gap.
                if (i != 0) {
                    elevatedDivider("divider_$operation.id")
                    OpaqueSpaceModel_()
                        .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                        .id("divider$i")
                        .height(12)
                        .addTo(this)
                }
                // Header ids get a "header_" prefix so they cannot collide with the item row
                // below, which uses the bare operation id.
                AttachedCardTransactionHeaderViewModel_()
                    .id("header_${operation.id}")
                    .date(operation.date)
                    .addTo(this)
            }
            // The row id is the raw operation id, so operation ids must be unique within the list.
            AttachedCardTransactionItemViewModel_()
                .id(operation.id)
                .operation(operation)
                .clickListener { onItemClick(operation) }
                .addTo(this)
        }
    }

    private fun buildNoneState() {
        AttachedCardTransactionStubViewModel_()
            .id("stub")
            .addTo(this)
    }

    private fun buildErrorState() {
        // Tapping the error view calls onRetryClick.
        AttachedCardTransactionsErrorViewModel_()
            .id("error")
            .clickListener(onRetryClick)
            .addTo(this)
    }

    private fun buildLoadingState(items: List<AttachOperationUiEntity>?) {
        // With no items yet, the whole list is skeletons: indices 0..10 give 11 placeholders.
        // Otherwise the loaded rows stay visible and one skeleton is appended. For example, with 3
        // items its id is "loading_3", which cannot clash with the 0..10 ids because those ids are
        // never built in the same pass.
        if (items.isNullOrEmpty()) {
            for (i in skeletonRange) buildSkeleton(i)
        } else {
            buildContentState(items)
            buildSkeleton(items.size)
        }
    }

    private fun buildSkeleton(index: Int) {
        SkeletonViewModel_()
            .id("loading_$index")
            .imageResource(com.zalsavel.feature.attached.card.R.drawable.money_operations_skeleton_background)
            .addTo(this)
    }
}

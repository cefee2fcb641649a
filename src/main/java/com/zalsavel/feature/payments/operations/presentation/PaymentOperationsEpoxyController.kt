/*
 * Turns a loading state, grouped operations and the selected date into an Epoxy list of sticky
 * group headers, operation rows, dividers and skeleton placeholders. buildModels picks the branch
 * from the state, and loading reuses the content builder, appending a skeleton when data already
 * exists. Row taps and the create-autopayment button are forwarded through the two constructor
 * callbacks.
 */
package com.zalsavel.feature.payments.operations.presentation

import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.payments.operations.R
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi
import com.zalsavel.feature.payments.operations.presentation.model.PaymentOperationUi
import com.zalsavel.feature.payments.operations.presentation.view.PaymentOperationHeaderViewModel_
import com.zalsavel.feature.payments.operations.presentation.view.PaymentOperationsItemViewModel_
import com.zalsavel.feature.payments.operations.presentation.view.PaymentOperationsPlanViewModel_
import com.zalsavel.feature.payments.operations.presentation.view.PaymentOperationsStubViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Ten placeholder rows shown while loading with no data yet.
 */
private val skeletonIndices = 0 until 10

@Suppress("TooManyFunctions")
internal class PaymentOperationsEpoxyController(
    private val onItemClick: (PaymentOperationUi) -> Unit,
    private val onCreateAutopaymentClick: () -> Unit
) : Typed3EpoxyController<LcenState<Unit>, GroupedPaymentOperations, DateSelectionUi>() {

    /**
     * Every header model sticks to the top while its group scrolls.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is PaymentOperationHeaderViewModel_
    }

    private fun buildLoadingState(
        groupedOperations: GroupedPaymentOperations,
        dateSelectionUi: DateSelectionUi
    ) {
        // With no data, ten skeletons fill the screen; otherwise existing content stays visible
        // and one skeleton with id loading_1 trails it to show that more is loading.
        if (groupedOperations.isEmpty()) {
            skeletonIndices.forEach { buildSkeleton(it) }
        } else {
            buildContentState(groupedOperations, dateSelectionUi)
            buildSkeleton(1)
        }
    }

    private fun buildContentState(
        groupedOperations: GroupedPaymentOperations,
        dateSelectionUi: DateSelectionUi
    ) {
        // An empty result gets a single plan or stub view in place of operation rows.
        if (groupedOperations.isEmpty()) {
            buildEmptyOperations(dateSelectionUi)
        }
        groupedOperations.groups
            .forEachIndexed { index, (title, operations) ->
                if (index != 0) {
                    buildGroupDivider(index)
                }
                buildHeader(title)
                // The header_, divider_ and money_operation_ prefixes keep model ids distinct,
                // which Epoxy requires; for example, operation 7 yields money_operation_7 and
                // divider_7.
                buildDivider("header_$index", isHeaderDivider = true)
                operations.forEach { operation ->
                    buildPaymentOperation(operation)
                    buildDivider(operation.id)
                }
            }
    }

    private fun buildEmptyOperations(dateSelectionUi: DateSelectionUi) {
        // The autopayment plan prompt appears only for a single selected day with the flag set;
        // any other selection shows the stub.
        when {
            dateSelectionUi is DateSelectionUi.Day &&
                dateSelectionUi.showCreateAutopaymentButton -> {
                val day = dateSelectionUi
                PaymentOperationsPlanViewModel_()
                    .id("plan_autopayment")
                    .date(day)
                    .planAutopaymentListener(onCreateAutopaymentClick)
                    .also(::add)
            }
            else -> PaymentOperationsStubViewModel_()
                .id("stub")
                .date(dateSelectionUi)
                .also(::add)
        }
    }

    private fun buildPaymentOperation(operation: PaymentOperationUi) {
        PaymentOperationsItemViewModel_()
            .id("money_operation_${operation.id}")
            .operation(operation)
            .clickListener { onItemClick(operation) }
            .also(::add)
    }

    private fun buildGroupDivider(index: Int) {
        loweredLightGraySpace("group_divider_$index", 12)
    }

    private fun buildDivider(viewId: String, isHeaderDivider: Boolean = false) {
        // Header dividers span the full width, while row dividers start 64 from the left.
        val space = when {
            isHeaderDivider -> ViewSpaces(left = 0)
            else -> ViewSpaces(left = 64)
        }
        divider("divider_$viewId", space)
    }

    private fun buildHeader(title: String) {
        PaymentOperationHeaderViewModel_()
            .id("header_$title")
            .title(title)
            .also(::add)
    }

    private fun buildSkeleton(index: Int) {
        SkeletonViewModel_()
            .id("loading_$index")
            .imageResource(R.drawable.money_operations_skeleton_background)
            .also(::add)
    }

    override fun buildModels(
        state: LcenState<Unit>?,
        groupedOperations: GroupedPaymentOperations,
        dateSelectionUi: DateSelectionUi
    ) {
        when (state) {
            is LcenState.Loading -> buildLoadingState(groupedOperations, dateSelectionUi)
            is LcenState.Content -> buildContentState(groupedOperations, dateSelectionUi)
            // No state, an idle state or an error renders an empty list.
            null, is LcenState.None, is LcenState.Error -> Unit
        }
    }
}

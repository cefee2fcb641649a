/*
 * Turns one MoneyOperationsViewState into the Epoxy model list for the money operations screen,
 * rebuilt on each buildModels call. Models go in a fixed order: tabs, header content, then the
 * optional transfers, payments and actions carousels, and finally the history block. The history
 * block is chosen by the operations load state and is drawn from the grouped operations. User
 * actions are not handled here; each one is forwarded to a constructor lambda so the host decides
 * what happens. Group headers are reported as sticky through isStickyHeader.
 */
package com.zalsavel.feature.moneyoperations.list.presentation

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.list.presentation.model.GroupedMoneyOperationsUiEntity
import com.zalsavel.feature.moneyoperations.list.presentation.model.MoneyOperationUiEntity
import com.zalsavel.feature.moneyoperations.list.presentation.model.isEmpty
import com.zalsavel.feature.moneyoperations.list.presentation.view.MoneyOperationHeaderViewModel_
import com.zalsavel.feature.moneyoperations.list.presentation.view.groupHeaderView
import com.zalsavel.feature.moneyoperations.list.presentation.view.headerContentView
import com.zalsavel.feature.moneyoperations.list.presentation.view.headerTabsView
import com.zalsavel.feature.moneyoperations.list.presentation.view.moneyOperationHeaderView
import com.zalsavel.feature.moneyoperations.list.presentation.view.moneyOperationItemView
import com.zalsavel.feature.moneyoperations.list.presentation.view.moneyOperationsStubView
import com.zalsavel.feature.moneyoperations.list.presentation.view.startSnapCarousel
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.extendedTextView
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.decoration.shadowDividerView
import com.zalsavel.uicomponent.error.errorView
import com.zalsavel.uicomponent.feature.serviceselection.ServiceCategoryFeedItemViewModel_
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity
import com.zalsavel.uicomponent.loading.skeletonView
import com.zalsavel.uicomponent.model.ViewSpaces
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Gives ten skeleton placeholders (0 through 9) for a first load that has no operations yet.
 */
private val skeletonIndices = 0 until 10

@Suppress("LargeClass", "LongParameterList")
internal class MoneyOperationsEpoxyController(
    private val tabRequested: (Int) -> Unit,
    private val templatePaymentRequested: (String) -> Unit,
    private val createTemplateRequested: () -> Unit,
    private val allTemplatesRequested: () -> Unit,
    private val invoicePaymentRequested: (String) -> Unit,
    private val allInvoicesRequested: () -> Unit,
    private val editAutopaymentRequested: (String) -> Unit,
    private val allAutopaymentsRequested: () -> Unit,
    private val transferRequested: (ServiceCategoryUiEntity) -> Unit,
    private val paymentCategoryRequested: (ServiceCategoryUiEntity) -> Unit,
    private val allPaymentCategoriesRequested: () -> Unit,
    private val operationDetailsRequested: (MoneyOperationUiEntity) -> Unit,
    private val saveFirstVisibleTabsContentItemRequested: (position: Int) -> Unit,
    private val createAutopaymentRequested: () -> Unit,
    private val subscriptionsRequested: () -> Unit,
    private val historyRefreshRequested: () -> Unit,
    private val refreshTemplatesRequested: () -> Unit,
    private val refreshInvoicesRequested: () -> Unit,
    private val refreshAutopaymentsRequested: () -> Unit
) : TypedEpoxyController<MoneyOperationsViewState>() {

    /**
     * Looks up the model at the adapter position and treats only group headers built by
     * buildHeader as sticky; an out-of-range position yields null from getOrNull and so returns
     * false.
     */
    override fun isStickyHeader(position: Int): Boolean {
        // Check if this item is a sticky header
        return adapter.copyOfModels.getOrNull(position) is MoneyOperationHeaderViewModel_
    }

    /**
     * The call order here sets the on-screen order, so moving a call moves that section in the
     * list.
     */
    override fun buildModels(state: MoneyOperationsViewState) {
        buildHeaderTabs(state)
        buildHeaderContent(state)

        // When showOperations is false, the three category carousels are left out entirely and the
        // history block follows the header content directly.
        if (state.showOperations) {
            buildTransfers(state.transferCategories)
            buildPayments(state.paymentCategories)
            buildActions()
        }

        buildMoneyOperations(state.operationsState, state.groupedOperations)
    }

    private fun buildHeaderTabs(state: MoneyOperationsViewState) {
        headerTabsView {
            id("header_tabs")
            clickListener(tabRequested)
            selectedTab(state.selectedTab)
            // The badge count is set only when the feature toggle is on; otherwise
            // newInvoicesCount is never called for this build.
            if (Features.badgesNewInvoicesCount.flipperPointIsEnabled()) {
                newInvoicesCount(
                    state.invoices.filter {
                        it.status == InvoiceStatus.NEW && !it.markedAsPaid
                    }.size
                )
            }
        }
    }

    private fun buildHeaderContent(
        state: MoneyOperationsViewState
    ) {
        // Hands over the whole state together with every template, invoice and autopayment
        // callback, so the tab content view renders from the same snapshot as the tabs.
        headerContentView {
            id("header_content")
            state(state)
            templatePaymentRequested(templatePaymentRequested)
            createTemplateRequested(createTemplateRequested)
            allTemplatesRequested(allTemplatesRequested)
            refreshTemplatesRequested(refreshTemplatesRequested)
            invoicePaymentRequested(invoicePaymentRequested)
            allInvoicesRequested(allInvoicesRequested)
            refreshInvoicesRequested(refreshInvoicesRequested)
            editAutopaymentRequested(editAutopaymentRequested)
            allAutopaymentsRequested(allAutopaymentsRequested)
            // The view reports its first visible item position through this, so the host can keep
            // the scroll position of the tab content.
            saveFirstVisibleItemPositionRequested(saveFirstVisibleTabsContentItemRequested)
            createAutopaymentRequested(createAutopaymentRequested)
            refreshAutopaymentsRequested(refreshAutopaymentsRequested)
        }
    }

    private fun buildTransfers(items: List<ServiceCategoryUiEntity>) {
        extendedTextView {
            id("transfers_header")
            textColorRes(R.color.dark_gray)
            title(R.string.money_operations_transfers)
            padding(ViewSpaces.SPACE_16_DP)
        }
        divider("transfers_divider")
        startSnapCarousel {
            id("transfers")
            models(
                items.map {
                    // The id comes from hashCode, so two equal transfer entities produce the same
                    // id within one build.
                    ServiceCategoryFeedItemViewModel_()
                        .id("transfer_${it.hashCode()}")
                        .serviceCategory(it)
                        .onClickListener { transferRequested(it) }
                }
            )
        }
        shadowDividerView { id("transfers_shadow_divider") }
    }

    /**
     * Shows at most the first ten payment categories; the header button opens the full list.
     */
    private fun buildPayments(items: List<ServiceCategoryUiEntity.Payment>) {
        groupHeaderView {
            id("payments_header")
            title(R.string.money_operations_payments)
            buttonText(R.string.money_operations_payments_all)
            clickListener(allPaymentCategoriesRequested)
        }
        divider("payments_divider")
        startSnapCarousel {
            id("payments")
            models(
                items.take(10).map {
                    ServiceCategoryFeedItemViewModel_()
                        .id("payment_${it.id}")
                        .serviceCategory(it)
                        .onClickListener { paymentCategoryRequested(it) }
                }
            )
        }
        shadowDividerView { id("payments_shadow_divider") }
    }

    private fun buildActions() {
        extendedTextView {
            id("actions_header")
            textColorRes(R.color.dark_gray)
            title(R.string.money_operations_actions)
            padding(ViewSpaces.SPACE_16_DP)
        }
        divider("actions_divider")
        startSnapCarousel {
            id("actions")
            // The carousel always holds exactly one fixed item, the subscriptions action.
            models(listOf(ServiceCategoryFeedItemViewModel_().apply {
                id("action_subscriptions")
                serviceCategory(ServiceCategoryUiEntity.Action.Subscriptions)
                onClickListener(subscriptionsRequested)
            }))
        }
        shadowDividerView { id("actions_shadow_divider") }
    }

    private fun buildMoneyOperations(
        state: LcenState<Unit>,
        operations: GroupedMoneyOperationsUiEntity
    ) {
        groupHeaderView {
            id("money_operations_header")
            title(R.string.money_operations_money_operations)
            buttonText(R.string.money_operations_history_refresh)
            clickListener(historyRefreshRequested)
        }
        divider("money_operations_divider")
        // Every LcenState case picks a different block below the shared header and divider, so the
        // refresh button stays visible in all four cases.
        when (state) {
            is LcenState.None -> moneyOperationsStubView {
                id("stub")
            }
            is LcenState.Content -> buildContentState(operations)
            is LcenState.Loading -> buildLoadingState(operations)
            is LcenState.Error -> buildErrorState()
        }
    }

    private fun buildContentState(operations: GroupedMoneyOperationsUiEntity) {
        // An empty result in the content state shows the same stub as the None state under the
        // same id; only one of the two branches runs per build, so the ids do not clash.
        if (operations.isEmpty()) {
            moneyOperationsStubView {
                id("stub")
            }
            return
        }

        // The destructured operations shadows the method parameter and holds only the current
        // group's items.
        operations.groups.onEachIndexed { groupIndex, (title, operations) ->
            if (groupIndex != 0) {
                buildGroupDivider(groupIndex)
            }
            buildHeader(title)
            // Header dividers get index-based ids, which cannot clash with item divider ids based
            // on operation ids.
            buildDivider(
                id = "header_$groupIndex",
                isHeaderDivider = true
            )
            // Each operation is followed by its own divider, so the last item in a group also gets
            // one before the next group's spacer.
            operations.forEach { operation ->
                buildMoneyOperation(operation)
                buildDivider(operation.id)
            }
        }
    }

    /**
     * Builds a loading state:
     * - If there is no data, shows a skeleton view for each of [skeletonIndices].
     * - If there are some data in the list, loading view appears at the end of the list.
     */
    private fun buildLoadingState(operations: GroupedMoneyOperationsUiEntity) {
        if (operations.isEmpty()) {
            skeletonIndices.forEach { buildSkeleton(it) }
        } else {
            // With data already loaded, the current content stays on screen and a single skeleton
            // is appended under it as a loading indicator.
            buildContentState(operations)
            // The fixed index gives one stable id, loading_1, for this trailing skeleton.
            buildSkeleton(1)
        }
    }

    private fun buildErrorState() {
        errorView {
            id("error")
            // Places the error content at the top and horizontally centered rather than in the
            // middle of the list.
            gravityValue(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            title(R.string.money_operations_error_title)
            description(R.string.money_operations_error_text)
        }
    }

    private fun buildHeader(title: String) {
        moneyOperationHeaderView {
            // The id is built from the title, so each group title must be distinct within one
            // build.
            id("header_$title")
            title(title)
        }
    }

    private fun buildMoneyOperation(operation: MoneyOperationUiEntity) {
        moneyOperationItemView {
            id("money_operation_${operation.id}")
            operation(operation)
            // The click lambda captures this operation, so details open for the tapped item.
            clickListener { operationDetailsRequested(operation) }
        }
    }

    /**
     * The index only makes the model id unique; every skeleton uses the same background drawable.
     */
    private fun buildSkeleton(index: Int) {
        skeletonView {
            id("loading_$index")
            imageResource(R.drawable.money_operations_skeleton_background)
        }
    }

    /**
     * Header dividers span the full width, while item dividers start at a left offset of 64.
     */
    private fun buildDivider(
        id: String,
        isHeaderDivider: Boolean = false,
    ) {
        // Use offset from the start.
        val offsetStart = when {
            isHeaderDivider -> 0
            else -> 64
        }
        divider("divider_$id", ViewSpaces(left = offsetStart))
    }

    /**
     * Puts a lowered light-gray spacer of size 12 between groups, and its id uses the group index.
     */
    private fun buildGroupDivider(index: Int) {
        loweredLightGraySpace(
            "group_divider_$index",
            12
        )
    }
}

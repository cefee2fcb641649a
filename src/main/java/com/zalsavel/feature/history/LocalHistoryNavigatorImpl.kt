/*
 * Implements the history navigation contract. Most requests go to the feature's NavController,
 * while chat and transaction details are handed to the root navigator and the product operation
 * details navigator. The controller is injected as a toothpick Lazy and fetched with get() on each
 * call, so it is not needed when this object is built. Filter screens open in one of two ways:
 * through generated Directions actions of a source screen, or by destination id plus a generated
 * Args bundle.
 */
package com.zalsavel.feature.history

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterBottomSheetDialogArgs
import com.zalsavel.feature.history.filter.period.presentation.HistoryPeriodFilterBottomSheetDialogArgs
import com.zalsavel.feature.history.filter.period.presentation.HistoryPeriodFilterBottomSheetDialogDirections
import com.zalsavel.feature.history.filter.periodselector.presentation.model.HistoryPeriodFilterSelectorType
import com.zalsavel.feature.history.filter.product.presentation.HistoryProductsFilterBottomSheetDialogArgs
import com.zalsavel.feature.history.list.presentation.HistoryFragmentDirections
import com.zalsavel.library.presentation.date.wrapParcelable
import org.joda.time.DateTime
import toothpick.Lazy
import javax.inject.Inject

internal class LocalHistoryNavigatorImpl @Inject constructor(
        private val productOperationDetailsNavigator: ProductOperationDetailsNavigator,
        private val rootNavigator: RootNavigator,
        private val navController: Lazy<NavController>
) : LocalHistoryNavigator {

    override fun navigateBack() {
        // The Boolean from navigateUp, which says whether anything was popped, is dropped.
        navController.get().navigateUp()
    }

    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    override fun pushCommonFilterScreen(productId: String?) {
        // This uses an action generated for the history list screen, so it is meant to be called
        // while that screen is the current destination.
        navController.get().navigate(
                HistoryFragmentDirections.commonFilter(productId)
        )
    }

    override fun pushPeriodFilterScreen(
            productId: String?,
            startDate: DateTime,
            isFromCommonFilter: Boolean
    ) {
        // Navigates by destination id with a hand-built Args bundle rather than through one source
        // screen's action. The last argument records whether the screen was reached from the
        // common filter.
        navController.get().navigate(
                R.id.periodFilter,
                HistoryPeriodFilterBottomSheetDialogArgs(
                        productId,
                        startDate.wrapParcelable(),
                        isFromCommonFilter
                ).toBundle()
        )
    }

    override fun pushPeriodFilterSelectorScreen(
            productId: String?,
            startDate: DateTime,
            type: HistoryPeriodFilterSelectorType,
            isFromCommonFilter: Boolean
    ) {
        // The generated action takes the selector type before the wrapped start date, which is the
        // reverse of this method's parameter order.
        navController.get().navigate(
                HistoryPeriodFilterBottomSheetDialogDirections.periodFilterSelector(
                        productId,
                        type,
                        startDate.wrapParcelable(),
                        isFromCommonFilter
                )
        )
    }

    override fun pushCategoryFilterScreen(productId: String?, isFromCommonFilter: Boolean) {
        // Uses the same id-plus-Args approach as the period filter, carrying only the product id
        // and the flag.
        navController.get().navigate(
                R.id.categoryFilter,
                HistoryCategoryFilterBottomSheetDialogArgs(productId, isFromCommonFilter)
                        .toBundle()
        )
    }

    override fun pushTypeFilterSelectorScreen(productId: String?) {
        navController.get().navigate(
                HistoryFragmentDirections.typeFilter(productId)
        )
    }

    override fun pushProductsFilterScreen(productId: String?, isFromCommonFilter: Boolean) {
        navController.get().navigate(
                R.id.productsFilter,
                HistoryProductsFilterBottomSheetDialogArgs(productId, isFromCommonFilter).toBundle()
        )
    }

    override fun pushSearchScreen(productId: String?, extras: FragmentNavigator.Extras) {
        // FragmentNavigator.Extras carries the shared elements for the fragment transition into
        // search.
        navController.get().navigate(
                HistoryFragmentDirections.search(productId),
                extras
        )
    }

    override fun pushTransactionDetailsScreen(
            transactionId: String,
            productId: String,
            changeCategoryRootSingleProductId: String?,
            canChangeCategory: Boolean,
            showSuccessSnackbar: Boolean
    ) {
        // This does not go through the NavController: all five values are forwarded unchanged.
        productOperationDetailsNavigator.push(
                transactionId,
                productId,
                changeCategoryRootSingleProductId,
                canChangeCategory,
                showSuccessSnackbar
        )
    }
}

/*
 * Declares the navigation requests the history feature can make: going back, opening chat, the
 * filter screens, search and transaction details. The isFromCommonFilter, canChangeCategory and
 * showSuccessSnackbar flags default to false here. Kotlin overrides inherit these defaults and
 * cannot redeclare them, so callers that go through this interface get false whenever they omit a
 * flag.
 */
package com.zalsavel.feature.history

import androidx.navigation.fragment.FragmentNavigator
import com.zalsavel.feature.history.filter.periodselector.presentation.model.HistoryPeriodFilterSelectorType
import org.joda.time.DateTime

interface LocalHistoryNavigator {

    fun navigateBack()

    fun pushChatScreen()

    fun pushCommonFilterScreen(productId: String?)

    fun pushPeriodFilterScreen(
            productId: String?,
            startDate: DateTime,
            isFromCommonFilter: Boolean = false
    )

    fun pushPeriodFilterSelectorScreen(
            productId: String?,
            startDate: DateTime,
            type: HistoryPeriodFilterSelectorType,
            isFromCommonFilter: Boolean = false
    )

    fun pushCategoryFilterScreen(
            productId: String?,
            isFromCommonFilter: Boolean = false
    )

    fun pushTypeFilterSelectorScreen(productId: String?)

    fun pushProductsFilterScreen(
            productId: String?,
            isFromCommonFilter: Boolean = false
    )

    fun pushSearchScreen(
            productId: String?,
            extras: FragmentNavigator.Extras
    )

    fun pushTransactionDetailsScreen(
            transactionId: String,
            productId: String,
            changeCategoryRootSingleProductId: String?,
            canChangeCategory: Boolean = false,
            showSuccessSnackbar: Boolean = false
    )
}

/*
 * Opens the details of one loyalty history transaction by building the details fragment from the
 * parent DI scope, the transaction and the header flag, and showing it through the activity's
 * support fragment manager.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history

import androidx.fragment.app.FragmentActivity
import com.zalsavel.feature.loyaltyhistory.presentation.details.LoyaltyHistoryOperationDetailsFragment
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import javax.inject.Inject
import toothpick.Scope

/**
 * Local Navigator Implementation
 *
 * @param activity fragment activity
 * @param parentScope scope
 */
class LocalLoyaltyHistoryNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val parentScope: Scope
) : LocalLoyaltyHistoryNavigator {

    override fun pushLoyaltyHistoryDetails(
        transactionUiEntity: LoyaltyHistoryTransactionUiEntity,
        isHeader: Boolean
    ) {
        // The fixed tag names the details fragment in the support fragment manager, so the shown
        // screen can be looked up by it.
        LoyaltyHistoryOperationDetailsFragment.newInstance(
            parentScope,
            transactionUiEntity,
            isHeader
        ).show(activity.supportFragmentManager, "loyalty_history_operation_details")
    }
}

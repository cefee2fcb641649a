/*
 * Builds the NavDirections for each route out of the credit screen. Each companion function takes
 * the target's arguments, packs them into a bundle with that target's Args class, and pairs the
 * bundle with an action id from R.id.
 */
package com.zalsavel.feature.credit.presentation.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.paymentsschedule.PaymentsScheduleFragmentArgs
import com.zalsavel.feature.credit.presentation.rename.CreditRenameFragmentArgs
import com.zalsavel.feature.credit.presentation.repayment.RepaymentFragmentArgs
import com.zalsavel.feature.credit.presentation.repayment.RepaymentRequestInfoFragmentArgs
import com.zalsavel.feature.credit.presentation.tariff.CreditTariffFragmentArgs
import com.zalsavel.feature.credit.transactions.presentation.CreditTransactionsFragmentArgs
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo

/**
 * The actions of credit_graph's creditFragment. Each bundle is the destination's own Args bundle,
 * so the keys are the ones its fromBundle reads.
 */
class CreditFragmentDirections private constructor() {

    /**
     * One private NavDirections serves all six actions; it holds the action id and the bundle
     * built when the function was called.
     */
    private class Action(private val actionId: Int, private val arguments: Bundle) : NavDirections {
        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle = arguments
    }

    /**
     * The class has a private constructor, so these functions are the only way to get its
     * directions.
     */
    companion object {
        fun creditRename(accountNumber: String): NavDirections =
            Action(R.id.creditRename, CreditRenameFragmentArgs(accountNumber).toBundle())

        fun creditTransactions(productId: String): NavDirections =
            Action(R.id.creditTransactions, CreditTransactionsFragmentArgs(productId).toBundle())

        /**
         * contractNumber may be null and goes into PaymentsScheduleFragmentArgs unchanged.
         */
        fun paymentsSchedule(accountNumber: String, contractNumber: String?): NavDirections =
            Action(R.id.paymentsSchedule, PaymentsScheduleFragmentArgs(accountNumber, contractNumber).toBundle())

        /**
         * repaymentInfo travels inside the bundle, so RepaymentRequestInfoFragmentArgs decides how
         * it is stored.
         */
        fun repaymentRequestInfo(accountNumber: String, repaymentInfo: RepaymentInfo): NavDirections =
            Action(R.id.repaymentRequestInfo, RepaymentRequestInfoFragmentArgs(accountNumber, repaymentInfo).toBundle())

        fun repayment(accountNumber: String, repaymentAllowed: Boolean): NavDirections =
            Action(R.id.repayment, RepaymentFragmentArgs(accountNumber, repaymentAllowed).toBundle())

        fun creditTariff(accountNumber: String): NavDirections =
            Action(R.id.creditTariff, CreditTariffFragmentArgs(accountNumber).toBundle())
    }
}

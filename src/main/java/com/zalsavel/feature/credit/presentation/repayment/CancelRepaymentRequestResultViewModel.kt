/*
 * Turns the success flag from the navigation arguments into a view state of resource ids and
 * exposes it as liveState for the fragment to render. Writes to the private state property go
 * through liveState. handleGoBackClick is the only action and pops navigation back to the credit
 * screen.
 */
package com.zalsavel.feature.credit.presentation.repayment

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import javax.inject.Inject

class CancelRepaymentRequestResultViewModel @Inject constructor(
    args: CancelRepaymentRequestResultFragmentArgs,
    private val navigator: LocalCreditNavigator,
) {

    val liveState: MutableLiveData<CancelRepaymentRequestResultViewState> = MutableLiveData(initialState())
    /**
     * Delegated to liveState, so the copy made in applyResult becomes the value the fragment
     * observes.
     */
    private var state: CancelRepaymentRequestResultViewState by liveState.delegate()

    init {
        // This must stay below the liveState declaration, because Kotlin runs initializers in the
        // order they are written and state reads liveState.
        applyResult(args.success)
    }

    /**
     * Zero ids are placeholders that init replaces before any observer can attach, so they are
     * never drawn.
     */
    private fun initialState() = CancelRepaymentRequestResultViewState(0, 0, 0, 0)

    /**
     * For example, success=false gives the alert icon, the failure title and description, and the
     * neutral status background attribute.
     */
    private fun applyResult(success: Boolean) {
        state = state.copy(
            iconRes = if (success) R.drawable.icon_48_payment_success else R.drawable.icon_48_payment_alert,
            titleRes = if (success) R.string.credit_cancel_repayment_request_result_success_title else R.string.credit_cancel_repayment_request_result_failure_title,
            descriptionRes = if (success) R.string.credit_cancel_repayment_request_result_success_description else R.string.credit_cancel_repayment_request_result_failure_description,
            backgroundRes = if (success) R.attr.color_status_success else R.attr.color_status_neutral,
        )
    }

    fun handleGoBackClick() {
        navigator.popToCreditScreen()
    }
}

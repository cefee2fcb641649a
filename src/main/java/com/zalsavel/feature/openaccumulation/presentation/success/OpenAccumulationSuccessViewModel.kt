/*
 * Builds the success screen text and handles the return to products. The state starts as a generic
 * success message. During init, for a goal accumulation that has both a goal amount and a monthly
 * payment, it is replaced by goal text. The body of that text depends on whether an auto-payment
 * was created. The flow state is then reset through the return-to-default interactor in every
 * path. The view observes viewState and calls backToProductsRequired on the return tap.
 */
package com.zalsavel.feature.openaccumulation.presentation.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationReturnToDefaultInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.FetchAccumulationsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetOpenAccumulationResultInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetSelectedAutoPaymentDayInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.IsAccumulationGoalInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenGoalAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenGoalMonthlyPaymentInteractor
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator
import com.zalsavel.library.money.buildStringMoneyDecorated
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

internal class OpenAccumulationSuccessViewModel @Inject constructor(
    private val navigator: LocalOpenAccumulationNavigator,
    private val fetchAccumulations: FetchAccumulationsInteractor,
    private val resourceReader: ResourceReader,
    isAccumulationGoalInteractor: IsAccumulationGoalInteractor,
    getOpenGoalAmount: GetOpenGoalAmountInteractor,
    getOpenGoalMonthlyPayment: GetOpenGoalMonthlyPaymentInteractor,
    returnToDefault: OpenAccumulationReturnToDefaultInteractor,
    getOpenAccumulationResult: GetOpenAccumulationResultInteractor,
    getOpenAutoPaymentDay: GetSelectedAutoPaymentDayInteractor
) : BaseViewModel() {

    /**
     * Built from initialState, which reads resourceReader; that constructor property is already
     * set when this initializer runs.
     */
    private val stateLiveData = MutableLiveData<OpenAccumulationSuccessViewState>(initialState())
    private var state by stateLiveData.delegate()
    /**
     * The identity map plus distinctUntilChanged relies on data class equality, so assigning an
     * equal state does not re-render the view.
     */
    val viewState: LiveData<OpenAccumulationSuccessViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    init {
        // Goal state is applied only when all three checks pass. If either the goal amount or the
        // monthly payment is null, the generic initial state stays.
        if (isAccumulationGoalInteractor.invoke()) {
            val goalAmount = getOpenGoalAmount.invoke()?.buildStringMoneyDecorated()
            if (goalAmount != null) {
                val monthlyPayment = getOpenGoalMonthlyPayment.invoke()?.formatWithCentsIfNeed()
                if (monthlyPayment != null) {
                    state = state.copy(hasGoal = true,
                        title = resourceReader.getString(R.string.open_accumulation_goal_result_success_title),
                        messageTitle = goalAmount,
                        messageBody = if (getOpenAccumulationResult.invoke()?.autoPaymentCreated == true) {
                            resourceReader.getString(
                                R.string.open_accumulation_goal_result_success_message_with_autopayment,
                                getOpenAutoPaymentDay.invoke().toString(),
                                monthlyPayment)
                        } else {
                            resourceReader.getString(
                                R.string.open_accumulation_goal_result_success_message,
                                monthlyPayment)
                        }
                    )
                }
            }
        }
        // Called last, after every value above has been read, whether or not the goal branch ran.
        returnToDefault.invoke()
    }

    private fun initialState(): OpenAccumulationSuccessViewState {
        return OpenAccumulationSuccessViewState(
            hasGoal = false,
            title = resourceReader.getString(R.string.open_accumulation_result_success_title),
            messageTitle = "",
            messageBody = resourceReader.getString(R.string.open_accumulation_result_success_message)
        )
    }

    fun backToProductsRequired() {
        // The refetch runs without waiting: success is ignored and errors are only logged. The
        // navigation below does not wait for it to finish.
        autoDispose(fetchAccumulations.invoke().subscribe(
            { },
            { Timber.e(it) }
        ))
        navigator.popToProductsScreen()
    }
}

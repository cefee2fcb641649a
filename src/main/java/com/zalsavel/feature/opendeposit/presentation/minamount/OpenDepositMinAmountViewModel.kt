/*
 * Drives the state of the minimum amount screen. Creation starts loading the deposit plan, which
 * is merged into state and then validated. User callbacks replace state with new values built by
 * the mapper extensions, and continueRequested saves state.minAmount and then opens the confirm
 * screen. A failed load or save pops back to the open deposit screen and queues the shared error
 * event.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositPlanInteractor
import com.zalsavel.feature.opendeposit.domain.depositplan.UpdateMinAmountInteractor
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import com.zalsavel.feature.opendeposit.presentation.openDepositCommonErrorEvent
import com.zalsavel.feature.opendeposit.presentation.minamount.mapper.setAmount
import com.zalsavel.feature.opendeposit.presentation.minamount.mapper.setDepositPlan
import com.zalsavel.feature.opendeposit.presentation.minamount.mapper.setNewMinAmountSelected
import com.zalsavel.feature.opendeposit.presentation.minamount.mapper.toggleMinAmounts
import com.zalsavel.feature.opendeposit.presentation.minamount.mapper.validate
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import javax.inject.Inject

internal class OpenDepositMinAmountViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val getDepositPlan: GetDepositPlanInteractor,
    private val updateMinAmount: UpdateMinAmountInteractor,
    private val navigator: LocalOpenDepositMinAmountNavigator
) : BaseViewModel() {

    /**
     * Starts with the default deposit money for both selections, an empty description and continue
     * disabled, until the plan arrives and validation runs.
     */
    private val mutableState = MutableLiveData(createInitialState())

    private var state: OpenDepositMinAmountViewState by delegate(mutableState)

    private fun createInitialState(): OpenDepositMinAmountViewState {
        val money = DepositParameters.DEFAULT.money
        return OpenDepositMinAmountViewState(
            description = "",
            selectedDepositMoney = money,
            selectedDepositMinAmount = money,
            amountViewState = MinAmountViewState.INITIAL,
            isContinueEnabled = false
        )
    }

    /**
     * The identity map only feeds distinctUntilChanged, so a mapper that returns an equal state
     * causes no rebind in the fragment.
     */
    val viewState: LiveData<OpenDepositMinAmountViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })

    /**
     * Declared after mutableState and viewState because initializers run in declaration order, and
     * a plan emitted synchronously writes state, which needs them set.
     */
    init {
        loadDepositPlan()
    }

    private fun loadDepositPlan() {
        getDepositPlan()
            .subscribe({ applyDepositPlan(it) }, { navigateBackWithError() })
            .autoDispose()
    }

    private fun navigateToConfirm() {
        navigator.pushOpenDepositConfirmFragment()
    }

    private fun navigateBackWithError() {
        navigator.popToOpenDepositFragment()
        eventsQueue.offer(openDepositCommonErrorEvent)
    }

    fun continueRequested() {
        // Sends the minAmount of the current state; success pushes the confirm screen, and failure
        // goes back just as a failed plan load does.
        updateMinAmount.invoke(state.minAmount)
            .subscribe({ navigateToConfirm() }, { navigateBackWithError() })
            .autoDispose()
    }

    fun amountChanged(amount: Long) {
        // Validation follows so that the description and continue enablement match the new amount;
        // the selection and toggle handlers below skip it.
        val newState = state.setAmount(amount)
        state = newState.validate(resourceReader)
    }

    fun onIrreducibleAmountSelected(selected: DropdownOptionUiEntity) {
        state = state.setNewMinAmountSelected(selected)
    }

    fun onIrreducibleAmountsToggled() {
        state = state.toggleMinAmounts()
    }

    private fun applyDepositPlan(plan: DepositPlan) {
        val newState = state
            .setDepositPlan(resourceReader, plan)

        state = newState.validate(resourceReader)
    }
}

/*
 * Drives the screen for sending bonuses to a family member. All screen data lives in one
 * MutableLiveData, and every change replaces the whole state through updateState. Three public
 * streams read slices of that state. On creation it loads the current member's balance, then sets
 * the destination from the navigation arguments and resets the amount input. It also observes the
 * destination member to fill in the recipient. Amount changes are checked against the minimum and
 * the balance, and shareBonuses sends the amount with a modal progress shown, then opens a success
 * or error result screen.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.design.kit.components.input.InputState
import com.zalsavel.design.kit.components.input.isError
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.domain.SetDestinationMemberInteractor
import com.zalsavel.feature.myfamily.bonus.domain.entity.ExchangeResultType
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.BonusShareIntreractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.GetCurrentMemberInteractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.GetDestinationMemberInteractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.entity.BonusShareResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.money.doubleMoneyToLong
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Maybe
import javax.inject.Inject
import timber.log.Timber

/**
 * Compared directly with enteredAmount and myBonusBalance, so it uses the same Long units that
 * doubleMoneyToLong produces.
 */
private const val BONUS_MIN_SEND_AMOUNT = 100L

internal class MyFamilySendBonusViewModel
@Inject constructor(
    private val currentMemberInteractor: GetCurrentMemberInteractor,
    private val destinationMemberInteractor: GetDestinationMemberInteractor,
    private val setDestinationMemberInteractor: SetDestinationMemberInteractor,
    private val bonusShareInteractor: BonusShareIntreractor,
    private val navigator: LocalMyFamilySendBonusNavigator,
    private val navArgs: MyFamilySendBonusFragmentArgs,
    private val threadScheduler: ThreadScheduler,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val mutableViewState: MutableLiveData<MyFamilySendBonusViewState> =
        MutableLiveData(createInitialState())
    // Every updateState call assigns this property, which is delegated to mutableViewState and so
    // feeds content, sendButtonEnabled and showModalProgress.
    private var viewState: MyFamilySendBonusViewState by delegate(mutableViewState)

    // Stays 0 until loadCurrentMember succeeds, so until then any positive amount fails
    // validation.
    private var myBonusBalance: Long = 0L
    // Holds the last value from onBonusAmountChanged, and hideLoading resets it to 0 after each
    // send attempt.
    private var enteredAmount: Long = 0L

    // Emits the whole state but skips a new state that equals the previous one, so repeated copies
    // with no change do not redraw.
    val content: LiveData<MyFamilySendBonusViewState> =
        mutableViewState
            .map { it }.distinctUntilChanged()

    val sendButtonEnabled: LiveData<Boolean> =
        mutableViewState
            .map { it.isSendButtonEnabled }
            .distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> =
        mutableViewState
            .map { it.showModalProgress }
            .distinctUntilChanged()

    // Both run at once; the recipient and the balance load on their own subscriptions.
    init {
        loadCurrentMember()
        observeDestinationMember()
    }

    private fun createInitialState(): MyFamilySendBonusViewState =
        MyFamilySendBonusViewState()

    private fun loadCurrentMember() {
        currentMemberInteractor()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    // The balance is stored before updateSendAmount runs, so that call's minimum
                    // check sees the loaded value and not 0.
                    myBonusBalance = doubleMoneyToLong(it.bonusBalance)
                    updateBalanceState(it)
                    updateSendAmount()
                },
                Timber::e
            ).autoDispose()
    }

    private fun updateBalanceState(member: FamilyMember) =
        viewState.copy(myBalance = member.toMyBalanceState())
            .updateState()

    private fun handleDestinationMember(member: FamilyMember) {
        viewState
            .copy(recipient = member.toDestinationState(resourceReader))
            .updateState()
    }

    // After the destination is set, the input is reset to 0 and shows the not-enough error up
    // front if the balance is below the minimum. For example, a balance of 50 is below 100, so the
    // error appears.
    private fun updateSendAmount() =
        setDestinationMemberInteractor(navArgs.memberId)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    viewState
                        .copy(
                            inputState = InputSumViewState(
                                sum = 0L,
                                selectedCurrency = CurrencyViewState.OPENBONUS,
                                title = resourceReader.getString(R.string.my_family_send_bonus_send_amount),
                                state = getNotEnoughBonusError(resourceReader)
                                    .takeIf { myBonusBalance < BONUS_MIN_SEND_AMOUNT } ?: InputState.Normal(),
                                precision = 0
                            )
                        )
                        .updateState()
                },
                Timber::e
            )
            .autoDispose()

    // The only place the state is written; callers build a copy and then commit it here.
    private fun MyFamilySendBonusViewState.updateState() {
        viewState = this
    }

    // The share result's comment becomes the title and its amount becomes the description.
    private fun pushSuccessResult(result: BonusShareResult) {
        navigator.pushResultScreen(
            title = result.comment,
            description = result.amount.toString(),
            resultType = ExchangeResultType.SUCCESS
        )
    }

    // The throwable is not inspected; every failure shows the same fixed error strings.
    private fun pushErrorResult(throwable: Throwable) {
        navigator.pushResultScreen(
            title = resourceReader.getString(R.string.my_family_send_bonus_error_title),
            description = resourceReader.getString(R.string.my_family_send_bonus_send_error_description),
            resultType = ExchangeResultType.ERROR
        )
    }

    // Each emitted member replaces only the recipient part of the state.
    private fun observeDestinationMember() {
        destinationMemberInteractor()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                ::handleDestinationMember,
                Timber::e
            )
            .autoDispose()
    }

    // The button is enabled only when the minimum is at most the amount and the amount is at most
    // the balance. With a balance of 500, an amount of 600 disables it and shows the error. An
    // amount of 300 enables it. An amount of 50 disables it and leaves the input as it is.
    private fun updateSendValidation() {
        viewState
            .copy(isSendButtonEnabled = enteredAmount in BONUS_MIN_SEND_AMOUNT..myBonusBalance)
            .updateState()

        when {
            enteredAmount > myBonusBalance -> {
                viewState.copy(
                    inputState = InputSumViewState(
                        sum = enteredAmount,
                        selectedCurrency = CurrencyViewState.OPENBONUS,
                        title = resourceReader.getString(R.string.my_family_send_bonus_send_amount),
                        state = getNotEnoughBonusError(resourceReader),
                        precision = 0
                    )
                ).updateState()
            }
            enteredAmount >= BONUS_MIN_SEND_AMOUNT -> {
                // Rebuilds the input only when an error is showing, which clears it because no
                // state is passed. An input without an error is left alone.
                if (viewState.inputState?.state.isError()) {
                    viewState.copy(
                        inputState = InputSumViewState(
                            sum = enteredAmount,
                            selectedCurrency = CurrencyViewState.OPENBONUS,
                            title = resourceReader.getString(R.string.my_family_send_bonus_send_amount),
                            precision = 0
                        )
                    ).updateState()
                }
            }
            else -> Unit
        }
    }

    // Progress turns on at subscribe and off through doFinally, which covers success, error and
    // disposal.
    private fun <T> Maybe<T>.applyLoadingState(): Maybe<T> =
        doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }

    private fun showLoading() =
        viewState
            .copy(showModalProgress = true)
            .updateState()

    // With the amount reset to 0 the button becomes disabled before the progress is hidden.
    private fun hideLoading() {
        enteredAmount = 0L
        updateSendValidation()

        viewState
            .copy(showModalProgress = false)
            .updateState()
    }

    fun onBonusAmountChanged(amount: Long) {
        enteredAmount = amount
        updateSendValidation()
    }

    fun onSelectMemberRequested(memberId: Long) {
        navigator.pushSelectFamilyMember(memberId)
    }

    fun shareBonuses() {
        // Returns silently when no recipient has loaded yet.
        val memberId = mutableViewState.value?.recipient?.id ?: return
        // Integer division drops the remainder; for example, 12345 sends 123.
        bonusShareInteractor(memberId, enteredAmount / 100L)
            .scheduleIoToUi(threadScheduler)
            .applyLoadingState()
            .subscribe(::pushSuccessResult, ::pushErrorResult)
            .autoDispose()
    }
}

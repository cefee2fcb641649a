/*
 * Drives the screen for one credit account, which is identified by `Parameters.accountNumber`. It
 * keeps all UI data in a single `CreditViewState` inside `state`. Every change replaces that state
 * with a copy, and the public LiveData fields each map out one slice and drop repeated values.
 * `init` subscribes to live credit updates, and each content item also loads the hide-message flag
 * for closed credits. Repayment info is fetched only from `handleResumed` and the reload click.
 * The archive flow sets `shouldArchive` to show a prompt, then either archives through the
 * interactor or dismisses, optionally persisting the hide-message flag. Every subscription is
 * passed to `autoDispose`.
 */
package com.zalsavel.feature.credit.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged

import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsParams
import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsType
import com.zalsavel.base.domain.extensions.doOnNextContent
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.credit.domain.ArchiveCreditInteractor
import com.zalsavel.feature.credit.domain.GetCreditInteractor
import com.zalsavel.feature.credit.domain.GetCreditLiveInteractor
import com.zalsavel.feature.credit.domain.GetHideMessageInteractor
import com.zalsavel.feature.credit.domain.GetRepaymentInfoInteractor
import com.zalsavel.feature.credit.domain.SaveHideMessageInteractor
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.entity.CreditActionUiEntity
import com.zalsavel.feature.credit.presentation.mapper.toAvailableInfoActions
import com.zalsavel.feature.credit.presentation.mapper.toAvailableSettingActions
import com.zalsavel.feature.credits.data.entity.Message
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.resources.ResourceReader

import com.zalsavel.feature.credit.R

import timber.log.Timber

import javax.inject.Inject

/**
 * `parameters` and `getCreditLive` are used only during construction, so they are not kept as
 * properties.
 */
class CreditViewModel @Inject constructor(
    parameters: Parameters,
    getCreditLive: GetCreditLiveInteractor,
    private val creditNavigator: LocalCreditNavigator,
    private val getRepaymentInfo: GetRepaymentInfoInteractor,
    private val resourceReader: ResourceReader,
    private val features: Features,
    private val getCredit: GetCreditInteractor,
    private val getHideMessageInteractor: GetHideMessageInteractor,
    private val saveHideMessageInteractor: SaveHideMessageInteractor,
    private val archiveCreditInteractor: ArchiveCreditInteractor
) : BaseViewModel() {

    /**
     * Key passed to every interactor and to most navigator calls.
     */
    private val accountNumber: String = parameters.accountNumber

    // region LiveData

    private val state: MutableLiveData<CreditViewState> = MutableLiveData(createInitialState())

    /**
     * Reads and writes go through `state` via the `delegate` extension. Every assignment in this
     * class stores `mutableState.copy(...)`, so the mapped LiveData fields below recompute from a
     * fresh value.
     */
    private var mutableState: CreditViewState by delegate(state)

    /**
     * `distinctUntilChanged` emits only when the (credit, load state) pair differs from the last
     * one, so updates to other fields such as actions or flags do not re-deliver it.
     */
    val credit: LiveData<Pair<Credit?, LcenState<Unit>>> =
        Transformations.map(state) { it.credit to it.creditState }.distinctUntilChanged()

    /**
     * The first element is the visibility flag computed in `onRepaymentInfoLoaded`, not just a
     * check that the info is non-null.
     */
    val repaymentInfo: LiveData<Triple<Boolean, RepaymentInfo?, LcenState<Unit>>> =
        Transformations.map(state) {
            Triple(
                it.showRepaymentInfo,
                it.repaymentInfo,
                it.repaymentInfoState
            )
        }.distinctUntilChanged()

    /**
     * Info actions come first and settings actions second.
     */
    val actions: LiveData<Pair<List<CreditActionUiEntity>,
            List<CreditActionUiEntity>>> =
        Transformations.map(state) {
            it.infoActions to it.settingsActions
        }.distinctUntilChanged()

    val encumbrance: LiveData<Boolean> =
        Transformations.map(state) { it.isEncumbranceActionAvailable }.distinctUntilChanged()

    /**
     * The order is (`shouldCongrats`, `isMortgage`).
     */
    val congrats: LiveData<Pair<Boolean, Boolean>> =
        Transformations.map(state) {
            it.shouldCongrats to it.isMortgage
        }.distinctUntilChanged()

    /**
     * The order is reversed compared to `congrats`: (`isMortgage`, `shouldArchive`).
     */
    val archive: LiveData<Pair<Boolean, Boolean>> =
        Transformations.map(state) {
            it.isMortgage to it.shouldArchive
        }.distinctUntilChanged()

    // endregion

    init {
        // `doOnNextContent` starts `loadHideMessage` with the emitted credit before
        // `onCreditStateChanged` stores it. The hide-message result handler reads
        // `mutableState.credit` at the time its result arrives, not the emitted value.
        getCreditLive(accountNumber)
            .doOnNextContent { loadHideMessage(it) }.subscribe(
                { onCreditStateChanged(it) },
                { onCreditLoadError(it) }
            ).autoDispose()
    }

    // region Actions

    fun availableDocumentsActionRequested() {
        creditNavigator.pushAvailableDocumentsScreen(accountNumber)
    }

    fun creditRenameActionRequested() {
        creditNavigator.pushCreditRenameScreen(accountNumber)
    }

    fun faqActionRequested() {
        creditNavigator.pushFaqScreen()
    }

    /**
     * Repayment info is loaded on every call here rather than in `init`, so it is fetched again
     * each time the screen resumes.
     */
    fun handleResumed() {
        loadRepaymentInfo()
    }

    /**
     * With no insurances nothing happens. With exactly one, its details screen opens. With
     * several, the list opens, keyed by the first insurance's `parentProductId`.
     */
    fun insuranceActionRequested() {
        val credit = mutableState.credit ?: return
        when {
            credit.insurances.isEmpty() -> return
            credit.insurances.size == 1 -> creditNavigator.pushInsuranceDetailsScreen(
                credit.insurances.first().insuranceContractNum,
                credit.insurances.first().parentProductId
            )
            else -> creditNavigator.pushInsuranceListScreen(
                credit.insurances.first().parentProductId
            )
        }
    }

    fun onReloadRepaymentInfoClicked() {
        loadRepaymentInfo()
    }

    /**
     * Known repayment info opens the request-info screen. Otherwise the repayment screen opens
     * with `true` when the credit has no `overduePayment`. Nothing happens if no credit is loaded.
     */
    fun onRepaymentClicked(repaymentInfo: RepaymentInfo?) {
        if (repaymentInfo != null) {
            creditNavigator.pushRepaymentRequestInfoScreen(accountNumber, repaymentInfo)
        } else {
            mutableState.credit?.let {
                creditNavigator.pushRepaymentScreen(accountNumber, it.overduePayment == null)
            }
        }
    }

    fun operationsHistoryActionRequested() {
        creditNavigator.pushOperationsHistoryScreen(accountNumber)
    }

    /**
     * The contract number comes from the `credit` LiveData value, so null is passed when that
     * LiveData holds no credit.
     */
    fun paymentsScheduleActionRequested() {
        creditNavigator.pushPaymentsScheduleScreen(
            accountNumber,
            credit.value?.first?.contractNum
        )
    }

    fun refill(credit: Credit) {
        creditNavigator.pushRefillScreen(credit)
    }

    fun refillWithOverdue(paymentSum: Long) {
        mutableState.credit?.let {
            creditNavigator.pushRefillScreen(it, paymentSum)
        }
    }

    /**
     * Only `creditState` is replaced here; `credit` and the action lists change only in
     * `onCreditStateChanged` and the archive methods. Errors are logged, not shown.
     */
    fun refresh() {
        getCredit(accountNumber).subscribe(
            { mutableState = mutableState.copy(creditState = it.mapContentUnit()) },
            { Timber.e(it) }
        ).autoDispose()
    }

    /**
     * For example, a minimum payment of 1000 and repayment info with sum 300 give 1300 for CDP,
     * 300 for PDP and 1000 otherwise. Missing repayment info counts as an overdue sum of 0 and
     * uses the DEFAULT type.
     */
    fun repaymentAccountsRequested() {
        mutableState.credit?.let {
            val overduePaymentSum = getState().repaymentInfo?.sum ?: 0L
            val minimumPaymentSum = MoneyUtils.doubleMoneyToLong(it.paymentAmount ?: 0.0)
            val sum = when (getState().repaymentInfo?.type) {
                CreditRepaymentType.CDP -> minimumPaymentSum + overduePaymentSum
                CreditRepaymentType.PDP -> overduePaymentSum
                else -> minimumPaymentSum
            }
            creditNavigator.pushRepaymentAccountsScreen(
                CreditRepaymentAccountsParams(
                    accountNumber,
                    it.paymentAccountsNumbers,
                    sum,
                    it.bic,
                    it.redeemed,
                    when (getState().repaymentInfo?.type) {
                        CreditRepaymentType.CDP -> CreditRepaymentAccountsType.CDP
                        CreditRepaymentType.PDP -> CreditRepaymentAccountsType.PDP
                        else -> CreditRepaymentAccountsType.DEFAULT
                    }
                )
            )
        }
    }

    fun requisitesActionRequested() {
        mutableState.credit?.let { creditNavigator.pushRequisitesScreen(it) }
    }

    fun tariffDetailsActionRequested() {
        creditNavigator.pushTariffScreen(accountNumber)
    }

    /**
     * Recomputes both action lists and raises `shouldArchive`, which the `archive` LiveData emits.
     * Both `archiveRequested` and `archiveDismissed` set it back to false.
     */
    fun archiveActionRequested() {
        val credit = getState().credit ?: return
        mutableState = mutableState.copy(
            settingsActions = credit.toAvailableSettingActions(),
            infoActions = credit.toAvailableInfoActions(features),
            shouldArchive = true
        )
    }

    /**
     * `shouldArchive` is cleared before the interactor runs, so the prompt state is reset whether
     * archiving succeeds or fails. The mortgage flag passed to `saveHideMessage` comes from the
     * credit's type.
     */
    fun archiveRequested(fromCongrats: Boolean) {
        val credit = getState().credit ?: return
        mutableState = mutableState.copy(
            settingsActions = credit.toAvailableSettingActions(),
            infoActions = credit.toAvailableInfoActions(features),
            shouldArchive = false
        )
        if (fromCongrats) {
            saveHideMessage(credit.type == CreditType.MORTGAGE)
        }

        archiveCreditInteractor(accountNumber, credit).subscribe(
            { onArchiveSucceeded(credit) }
        ) { onArchiveFailed(it) }
            .autoDispose()
    }

    /**
     * Resets `shouldArchive` through `refreshAvailableActions`, which does nothing when no credit
     * is loaded. The hide-message save still runs in that case, with `false` as the mortgage flag.
     */
    fun archiveDismissed(fromCongrats: Boolean) {
        refreshAvailableActions()
        if (fromCongrats) {
            saveHideMessage(getState().credit?.type == CreditType.MORTGAGE)
        }
    }

    // endregion

    // region Private methods

    private fun onArchiveSucceeded(credit: Credit) {
        // The success message is queued before popping back to the products screen.
        eventsQueue.offer(MessageEvent(resourceReader.getString(R.string.credit_archive_success)))
        // Only a local copy is marked archived, so the info actions reflect the archive.
        // `mutableState.credit` itself is left unchanged.
        val archived = credit.copy(isArchived = true)
        mutableState = mutableState.copy(
            infoActions = archived.toAvailableInfoActions(features)
        )
        creditNavigator.popToProductsScreen()
    }

    private fun onArchiveFailed(t: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.credit_archive_error)))
        Timber.e(t)
    }

    /**
     * Starts with no load state and empty action lists; the other fields take their defaults from
     * `CreditViewState`.
     */
    private fun createInitialState(): CreditViewState {
        return CreditViewState(
            creditState = LcenState.None,
            settingsActions = emptyList(),
            infoActions = emptyList()
        )
    }

    private fun getState() = mutableState

    /**
     * The throwable is dropped; the user only sees the generic message.
     */
    private fun onCreditLoadError(t: Throwable) {
        showGenericError()
    }

    /**
     * `credit` is replaced on every emission with `asContentOrNull()`. The action lists are
     * recomputed only for a Content state, so other states keep the previous lists.
     */
    private fun onCreditStateChanged(creditState: LcenState<Credit>) {
        mutableState = mutableState.copy(
            creditState = creditState.mapContentUnit(),
            credit = creditState.asContentOrNull()
        )
        (creditState as? LcenState.Content)?.value?.let { credit ->
            mutableState = mutableState.copy(
                settingsActions = credit.toAvailableSettingActions(),
                infoActions = credit.toAvailableInfoActions(features)
            )
        }
    }

    private fun loadHideMessage(credit: Credit) {
        // The hide-message lookup runs only for closed credits, so `shouldCongrats` and
        // `isMortgage` stay at their initial values for other statuses.
        if (credit.status == CreditStatus.CLOSED) {
            getHideMessageInteractor(
                accountNumber,
                credit.type == CreditType.MORTGAGE
            ).subscribe({
                // Uses the credit held in state when the result arrives, not the `credit`
                // argument.
                onHideMessageLoaded(mutableState.credit, it)
            }, {
                Timber.e(it)
            }).autoDispose()
        }
    }

    private fun onHideMessageLoaded(
        credit: Credit?,
        messageState: LcenState<Message>
    ) {
        // A failed or non-content message result counts as no message, which keeps
        // `shouldCongrats` false.
        val hideMessage = messageState.asContentOrNull()
        // Congratulations are shown only for a loaded, closed, non-archived credit whose stored
        // message exists and is not hidden.
        mutableState = mutableState.copy(
            shouldCongrats = credit != null &&
                    credit.status == CreditStatus.CLOSED &&
                    !credit.isArchived &&
                    hideMessage != null &&
                    !hideMessage.isHide,
            isMortgage = credit?.type == CreditType.MORTGAGE
        )
    }

    /**
     * `state` here shadows the class property of the same name and refers only to the repayment
     * result.
     */
    private fun onRepaymentInfoLoaded(state: LcenState<RepaymentInfo>) {
        val repaymentInfo = state.asContentOrNull()
        mutableState = mutableState.copy(
            repaymentInfoState = state.mapContentUnit(),
            repaymentInfo = repaymentInfo,
            showRepaymentInfo = (mutableState.credit?.isEarlyRepaymentAvailable
                ?: false) || repaymentInfo != null,
            isEncumbranceActionAvailable = mutableState.credit?.type == CreditType.MORTGAGE &&
                    mutableState.credit?.status == CreditStatus.CLOSED
        )
    }

    private fun onRepaymentInfoLoadError(t: Throwable) {
        showGenericError()
    }

    private fun refreshAvailableActions() {
        val credit = getState().credit
        if (credit != null) {
            // Unlike `archiveActionRequested`, this clears `shouldArchive` while recomputing both
            // lists.
            mutableState = mutableState.copy(
                settingsActions = credit.toAvailableSettingActions(),
                infoActions = credit.toAvailableInfoActions(features),
                shouldArchive = false
            )
        }
    }

    private fun saveHideMessage(mortgage: Boolean) {
        // The save result is ignored and errors are only logged.
        saveHideMessageInteractor(accountNumber, mortgage).subscribe(
            {},
            { Timber.e(it) }
        ).autoDispose()
    }

    private fun showGenericError() {
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.error_something_went_wrong)))
    }

    private fun loadRepaymentInfo() {
        // Each call adds a new subscription, so repeated resumes or reload clicks can have several
        // requests in flight, and each result overwrites the repayment fields.
        getRepaymentInfo(accountNumber).subscribe({
            onRepaymentInfoLoaded(it)
        }, {
            onRepaymentInfoLoadError(it)
        }).autoDispose()
    }

    // endregion

    data class Parameters(val accountNumber: String)
}

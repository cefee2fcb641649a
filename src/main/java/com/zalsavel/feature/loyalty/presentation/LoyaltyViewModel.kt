/*
 * Loads the loyalty screen's data from several independent streams (bonus balance, current-month
 * conditions, loyalty info, new partner programs, last-month cashback) and folds each result into
 * one LoyaltyViewState. The UI observes loyaltyContentState, a mapped and de-duplicated view of
 * that state. Each loader replaces only its own fields by copying the current state. The result is
 * that emissions from different streams add to each other instead of resetting earlier results.
 * Nothing loads until loadLoyaltyContent is called, and the refresh methods restart single
 * loaders. The remaining public methods forward user actions to LocalLoyaltyNavigator, sometimes
 * after recording a flag through an interactor.
 */
package com.zalsavel.feature.loyalty.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatusCode
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyExecution
import com.zalsavel.domain.entity.loyalty.execution.NewPartnerPrograms
import com.zalsavel.feature.loyalty.analytics.LoyaltyProgramAnalyticsHandler
import com.zalsavel.feature.loyalty.domain.GetBonusBalanceLoyaltyInteractor
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyalty.domain.GetLoyaltyInteractor
import com.zalsavel.feature.loyalty.domain.GetNewPartnerProgramsInteractor
import com.zalsavel.feature.loyalty.domain.IsAccruedLastMonthCashbackInteractor
import com.zalsavel.feature.loyalty.domain.IsShowLoyaltyIntroRequiredInteractor
import com.zalsavel.feature.loyalty.domain.IsShowLoyaltyNewContractInteractor
import com.zalsavel.feature.loyalty.domain.SetCashbackFromPartnersIndicatorShownInteractor
import com.zalsavel.feature.loyalty.domain.SetShownLoyaltyNewContractInteractor
import com.zalsavel.feature.loyalty.presentation.entities.FirstOpenedAnalyticsState
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyContentUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemErrorType
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyViewState
import com.zalsavel.feature.loyalty.presentation.mappers.getPastMonthCachbackString
import com.zalsavel.feature.loyalty.presentation.mappers.toLoyaltyCashback
import com.zalsavel.feature.loyalty.presentation.mappers.toLoyaltyContent
import com.zalsavel.feature.loyalty.presentation.mappers.uiEntityMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.legacy.util.string.isSameMonth
import com.zalsavel.library.date.withFirstDayOfMonth
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

class LoyaltyViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val args: LoyaltyFragmentArgs,
    private val localLoyaltyNavigator: LocalLoyaltyNavigator,
    private val isShowLoyaltyIntroRequired: IsShowLoyaltyIntroRequiredInteractor,
    private val getLoyaltyConditions: GetLoyaltyConditionsInteractor,
    private val getNewPartnerPrograms: GetNewPartnerProgramsInteractor,
    private val getLoyaltyInteractor: GetLoyaltyInteractor,
    private val getBonusBalanceLoyaltyInteractor: GetBonusBalanceLoyaltyInteractor,
    private val setCashbackFromPartnersIndicatorShown: SetCashbackFromPartnersIndicatorShownInteractor,
    private val loyaltyProgramAnalyticsHandler: LoyaltyProgramAnalyticsHandler,
    private val isAccruedLastMonthCashbackInteractor: IsAccruedLastMonthCashbackInteractor,
    private val isShowLoyaltyNewContract: IsShowLoyaltyNewContractInteractor,
    private val setShownLoyaltyNewContract: SetShownLoyaltyNewContractInteractor
) : BaseViewModel() {

    /**
     * Seeded with createInitialState, so observers start from all-None LCEN fields and a partner
     * count of zero, before any loader runs.
     */
    private val mutableViewState: MutableLiveData<LoyaltyViewState> = MutableLiveData(createInitialState())
    /**
     * Every assignment to viewState below goes through this delegate bound to mutableViewState, so
     * loaders always read the latest state before copying it.
     */
    private var viewState by delegate(mutableViewState)

    /**
     * The whole state is re-mapped on every change. distinctUntilChanged drops a mapped entity
     * equal to the previous one, for example after a change that only touches analytics
     * bookkeeping.
     */
    val loyaltyContentState: LiveData<LoyaltyContentUiEntity> = mutableViewState
        .map { it.toLoyaltyContent(resourceReader) }
        .distinctUntilChanged()

    private fun createInitialState() = LoyaltyViewState(
        loyaltyCategoryName = null,
        cashback = LcenState.None,
        bonusBalance = LcenState.None,
        newPartnersCount = 0,
        historyBonuses = null,
        loyaltyConditionContent = LcenState.None,
        firstOpenedAnalyticsState = FirstOpenedAnalyticsState(
            loyaltyInfo = LcenState.None,
            loyaltyExecution = LcenState.None,
            isEventHandled = false
        )
    )

    /**
     * Sets historyBonuses to a string only when the execution belongs to an earlier month than
     * now, and to null otherwise.
     */
    private fun updatePastMonthCashback(execution: LoyaltyExecution) {
        // A start date in the current month means no completed past month is available yet, so the
        // past-month line is hidden.
        val cashbackString = if (execution.startDate.isSameMonth(DateTime.now())) {
            null
        } else {
            getPastMonthCachbackString(
                amount = execution.bonus.amountCurrent,
                resourceReader = resourceReader
            )
        }
        viewState = viewState.copy(historyBonuses = cashbackString)
    }

    /**
     * The balance is formatted before it is wrapped in LCEN events, so bonusBalance holds display
     * text. Errors are only logged and leave the previous state in place.
     */
    private fun loadBonusBalance() {
        getBonusBalanceLoyaltyInteractor(true)
            .map(::formatBonusBalance)
            .toLcenEventObservable()
            .subscribe(
                { balance -> viewState = viewState.copy(bonusBalance = balance) },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * The balance arrives in cents and is shown with no currency symbol.
     */
    private fun formatBonusBalance(balance: Long) = MoneyUtils.buildStringMoneyDecorated(
        amountInCents = balance,
        currencySymbol = "",
        justHideCents = true
    )

    /**
     * Feeds loyalty info into first-open analytics. Execution is passed as None so that the
     * execution already stored from loadLoyaltyConditions is kept.
     */
    private fun loadLoyalty() {
        getLoyaltyInteractor(true)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    // loyaltyCategoryName becomes null whenever the event is not Content, for
                    // example while loading or on error.
                    viewState = viewState.copy(
                        loyaltyCategoryName = it.asContentOrNull()?.currentLoyalty?.title,
                        firstOpenedAnalyticsState = viewState.firstOpenedAnalyticsState.computeFirstOpenedAnalytics(
                            loyaltyInfo = it,
                            loyaltyExecution = LcenState.None
                        )
                    )
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Last-month conditions are requested only when the interactor reports true. Otherwise
     * historyBonuses keeps its previous value, which is null initially.
     */
    private fun loadAccruedCashback() {
        isAccruedLastMonthCashbackInteractor()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { isAccrued ->
                    if (isAccrued) {
                        loadLastMonthConditions()
                    }
                },
                Timber::e
            ).autoDispose()
    }

    /**
     * One conditions request feeds three fields: cashback, the conditions list and the execution
     * used for analytics. The mapping runs before LCEN wrapping, so all three share the same
     * loading or error state.
     */
    private fun loadLoyaltyConditions() {
        getLoyaltyConditions(skipCache = true)
            .map(::toConditionsBundle)
            .toLcenEventObservable()
            .subscribe(
                { lcenStateTriple ->
                    lcenStateTriple.asContentOrNull()?.apply {
                        // Checked on every Content emission, so a refresh can push the info screen
                        // again if the bundle still says isShowIntro.
                        if (isShowIntro) {
                            openLoyaltyInfoScreen()
                        }
                    }
                    // Captured before the copy so that the analytics state is computed from the
                    // value current at this emission.
                    val firstOpenedAnalyticsState = viewState.firstOpenedAnalyticsState
                    viewState = viewState.copy(
                        cashback = lcenStateTriple.flatMap { LcenState.Content(it.loyaltyCashback) },
                        loyaltyConditionContent = lcenStateTriple.flatMap { LcenState.Content(it.loyaltyConditions) },
                        firstOpenedAnalyticsState = firstOpenedAnalyticsState.computeFirstOpenedAnalytics(
                            loyaltyInfo = LcenState.None,
                            loyaltyExecution = lcenStateTriple.flatMap { LcenState.Content(it.loyaltyExecution) }
                        )
                    )
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Maps the interactor result to a UI bundle. The status code is null when the execution has no
     * status, which makes isNewContract false.
     */
    private fun toConditionsBundle(conditions: LoyaltyConditions): LoyaltyConditionListEntity {
        val statusCode = conditions.loyaltyExecution.status?.code
        val isNewContract = statusCode == LoyaltyAchievementStatusCode.NEW_CONTRACT
        // Because of &&, isShowLoyaltyIntroRequired is called only for a NEW_CONTRACT status.
        return LoyaltyConditionListEntity(
            loyaltyConditions = conditions.uiEntityMapper(isShowLoyaltyNewContract(), resourceReader),
            loyaltyExecution = conditions.loyaltyExecution,
            loyaltyCashback = conditions.toLoyaltyCashback(resourceReader),
            isShowIntro = isNewContract && isShowLoyaltyIntroRequired()
        )
    }

    /**
     * The count is derived before subscribing, so newPartnersCount is always a plain Int and never
     * an LCEN state.
     */
    private fun loadNewPartnerPrograms() {
        getNewPartnerPrograms()
            .map(::countNewPartnerPrograms)
            .subscribe(
                { count ->
                    viewState = viewState.copy(newPartnersCount = count)
                },
                Timber::e
            )
            .autoDispose()
    }

    private fun countNewPartnerPrograms(newPartnersCount: LcenState<NewPartnerPrograms>): Int {
        // Only Content with isShow true yields its count. For example, Content(isShow=false,
        // count=3) gives 0, and None, Loading or Error also give 0.
        return newPartnersCount.asContentOrNull().takeIf { it?.isShow ?: false }?.count ?: 0
    }

    private fun loadLastMonthConditions() {
        // On 15 March this gives 15 February, then the first of the month, then the LocalDate 1
        // February. On 31 March, Joda clamps the minus-one-month step to the end of February
        // before moving to the 1st.
        val lastMonthStartDate = DateTime.now().minusMonths(1).withFirstDayOfMonth().toLocalDate()
        getLoyaltyConditions(reportDate = lastMonthStartDate)
            .subscribe(
                { conditions ->
                    updatePastMonthCashback(conditions.loyaltyExecution)
                },
                Timber::e
            )
            .autoDispose()
    }

    private fun openLoyaltyInfoScreen() {
        localLoyaltyNavigator.pushLoyaltyInfoScreen()
    }

    /**
     * Combines the two analytics inputs arriving from separate streams. A None argument keeps the
     * previously stored value, so whichever of info or execution arrives second is paired with the
     * first. Once isEventHandled is true, the handler is not called again.
     */
    private fun FirstOpenedAnalyticsState.computeFirstOpenedAnalytics(
        loyaltyInfo: LcenState<LoyaltyInfo>,
        loyaltyExecution: LcenState<LoyaltyExecution>
    ): FirstOpenedAnalyticsState {
        if (isEventHandled) {
            return this
        }
        val newLoyaltyInfo = if (loyaltyInfo.isNone) this.loyaltyInfo else loyaltyInfo
        val newExecution = if (loyaltyExecution.isNone) this.loyaltyExecution else loyaltyExecution
        // The handler's return value decides whether later emissions still reach it.
        val eventHandled = loyaltyProgramAnalyticsHandler.onLoyaltyProgramOpened(
            loyaltyInfo = newLoyaltyInfo,
            loyaltyExecution = newExecution,
            loyaltyDepartureScreen = args.departureScreen
        )
        return FirstOpenedAnalyticsState(
            loyaltyInfo = newLoyaltyInfo,
            loyaltyExecution = newExecution,
            isEventHandled = eventHandled
        )
    }

    /**
     * Only records that the warning was shown. Success needs no state change, and a failure is
     * logged.
     */
    fun warningShownRequested() {
        setShownLoyaltyNewContract()
            .subscribe(
                {},
                Timber::e
            )
            .autoDispose()
    }

    fun loyaltyChangeRequested() {
        localLoyaltyNavigator.pushLoyaltyChangeScreen()
    }

    fun showDetailsRequested(conditionId: Int) {
        localLoyaltyNavigator.pushIndicatorDetailsScreen(conditionId)
    }

    /**
     * The five loaders subscribe independently, so their results can arrive in any order. The
     * copy-based updates and the None-merging in computeFirstOpenedAnalytics make that order
     * irrelevant to the final state.
     */
    fun loadLoyaltyContent() {
        loadBonusBalance()
        loadLoyaltyConditions()
        loadLoyalty()
        loadNewPartnerPrograms()
        loadAccruedCashback()
    }

    fun loyaltyExecutionHistoryRequested() {
        localLoyaltyNavigator.pushLoyaltyHistoryScreen()
    }

    fun travelPrivilegesRequested() {
        localLoyaltyNavigator.pushTravelPrivilegesScreen()
    }

    fun showGuideRequested() {
        localLoyaltyNavigator.pushLoyaltyGuideScreen()
    }

    /**
     * Forwards the card and bank product identifiers received in the fragment arguments.
     */
    fun spendBonusesRequested() {
        localLoyaltyNavigator.pushSpendBonusesScreen(
            bankProductId = args.bankProductId,
            cardId = args.cardId
        )
    }

    /**
     * The indicator is marked as shown before navigating away.
     */
    fun cashbackFromPartnersRequested() {
        setCashbackFromPartnersIndicatorShown()
        localLoyaltyNavigator.pushCashbackFromPartnersScreen()
    }

    /**
     * Restarts only the conditions stream, which also refreshes cashback and may re-trigger the
     * intro screen.
     */
    fun conditionsRefreshRequested() {
        loadLoyaltyConditions()
    }

    /**
     * Maps the failed header item to the loaders that produce it. ALL reloads balance and
     * conditions, and any other type does nothing.
     */
    fun headerRefreshRequested(type: LoyaltyHeaderItemErrorType) {
        when (type) {
            LoyaltyHeaderItemErrorType.BONUS_BALANCE -> loadBonusBalance()
            LoyaltyHeaderItemErrorType.CASHBACK -> loadLoyaltyConditions()
            LoyaltyHeaderItemErrorType.ALL -> {
                loadBonusBalance()
                loadLoyaltyConditions()
            }
            else -> {}
        }
    }
}

// Transforms the content of a state; None, Loading and Error are passed through unchanged.
@Suppress("UNCHECKED_CAST")
private inline fun <T, R> LcenState<T>.flatMap(transform: (T) -> LcenState<R>): LcenState<R> = when (this) {
    is LcenState.Content -> transform(value)
    is LcenState.None, is LcenState.Loading, is LcenState.Error -> this as LcenState<R>
}

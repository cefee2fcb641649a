/*
 * Drives the spend bonuses screen from one SpendBonusesViewState, kept in stateLiveData and
 * rewritten by copy through the state property; ViewStateOwner exposes it as separate per-section
 * LiveData. Construction starts the card info, slides and compensations loads, while accumulations
 * load only once the increase-rate slide is shown. Each load subscribes, copies its result into
 * its own section and is tied to the view model by autoDispose. onRefresh drops the subscriptions
 * and loads again. User actions edit a section only while it holds content, queue one-off events
 * on eventsQueue, or hand off to the navigator.
 */
package com.zalsavel.feature.spendbonuses.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.accumulation.domain.GetLoyaltyAccumulationsInteractor
import com.zalsavel.feature.accumulation.domain.GetLoyaltyInfoInteractor
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.spendbonuses.analytics.LoyaltySpendBonusesAnalyticsHandler
import com.zalsavel.feature.spendbonuses.domain.GetCardInfoInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCompensationTransactionsInteractor
import com.zalsavel.feature.spendbonuses.domain.GetSpendBonusesSlidesInteractor
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.domain.entity.TransactionType
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import javax.inject.Inject
import timber.log.Timber

/**
 * View model of the spend bonuses screen: the card's bonus balance, the slides (compensate
 * purchases, raise the savings rate, partners) and the section of the current slide.
 */
class SpendBonusesViewModel @Inject constructor(
    private val getSlides: GetSpendBonusesSlidesInteractor,
    private val getCardInfo: GetCardInfoInteractor,
    private val getCompensationTransactions: GetCompensationTransactionsInteractor,
    private val getAccumulations: GetLoyaltyAccumulationsInteractor,
    private val getLoyaltyInfo: GetLoyaltyInfoInteractor,
    private val args: SpendBonusesFragmentArgs,
    private val navigator: LocalSpendBonusesNavigator,
    private val resourceReader: ResourceReader,
    private val features: Features,
    private val analyticsHandler: LoyaltySpendBonusesAnalyticsHandler,
) : BaseViewModel(), LifecycleObserver {

    /**
     * Built from args in a property initializer, so initialState runs during construction with
     * every constructor parameter already set.
     */
    private val stateLiveData = MutableLiveData(initialState())
    /**
     * Reading and assigning state goes through stateLiveData, so each assignment below is what
     * ViewStateOwner's sections observe.
     */
    private var state: SpendBonusesViewState by stateLiveData.delegate()

    val viewStateOwner = ViewStateOwner(stateLiveData)

    /**
     * Placed after the property initializers, which Kotlin runs in textual order, so stateLiveData
     * and viewStateOwner exist before load writes state.
     */
    init {
        load()
    }

    /**
     * increaseRateAccumulationViewState starts as None, which marks the accumulations as never
     * requested; every other section starts as Loading.
     */
    private fun initialState() = SpendBonusesViewState(
        cardInfoState = CardInfoUiEntity(args.cardId, args.bankProductId, LcenState.Loading),
        slideState = SlideState(currentPosition = 0, slides = LcenState.Loading),
        compensationsViewState = LcenState.Loading,
        increaseRateAccumulationViewState = LcenState.None
    )

    /**
     * The loads run independently. Each callback copies the state current when it fires and
     * changes only its own field, so results arriving in any order keep one another's sections.
     */
    private fun load() {
        getCardInfo(args.bankProductId)
            .subscribe({
                state = state.copy(cardInfoState = state.cardInfoState.copy(additionalInfo = it))
            }, ViewStateUpdateErrorHandler(ViewStateProcessor))
            .autoDispose()
        // Each reload puts the slider back at position 0.
        getSlides()
            .subscribe({ partners ->
                state = state.copy(
                    slideState = SlideState(
                        currentPosition = 0,
                        slides = partners.mapContent { toSpendBonusesSlides(it, resourceReader, features) }
                    )
                )
            }, ViewStateUpdateErrorHandler(ViewStateProcessor))
            .autoDispose()
        loadCompensations()
        // On the first load the section is None and this is skipped. On a refresh after the
        // increase-rate slide was shown, the section is Loading, Content or Error, so the
        // accumulations load again.
        if (state.increaseRateAccumulationViewState !is LcenState.None) loadAccumulations()
    }

    private fun loadCompensations() {
        getCompensationTransactions()
            .subscribe({ transactions ->
                state = state.copy(compensationsViewState = transactions.mapContent { it.toViewState() })
            }, ViewStateUpdateErrorHandler(ViewStateProcessor))
            .autoDispose()
    }

    /**
     * Builds the picker from the whole accumulation state and sets the section with its loyalty
     * conditions Loading. Only when the accumulations are Content and the picker has a current
     * product does it start loading that product's conditions.
     */
    private fun loadAccumulations() {
        getAccumulations()
            .subscribe({ accumulations ->
                val picker = accumulations.toPickerDefaultState(resourceReader)
                state = state.copy(
                    increaseRateAccumulationViewState = accumulations.mapContent {
                        IncreaseRateAccumulationViewState(
                            isEmpty = it.isEmpty(),
                            pickerViewState = picker,
                            loyaltyInfoList = LcenState.Loading
                        )
                    }
                )
                // takeIf drops the Loading and Error cases, where mapContent left the section
                // without content, so no conditions load for them.
                picker.currentItemId
                    ?.takeIf { accumulations is LcenState.Content }
                    ?.let { LoyaltyUpdateAction(this, it, ViewStateUpdateErrorHandler(ViewStateProcessor)).invoke() }
            }, ViewStateUpdateErrorHandler(ViewStateProcessor))
            .autoDispose()
    }

    /**
     * Edits the compensations only while they are Content; in any other state the change is
     * dropped, for example a filter tap while the list still loads.
     */
    private fun updateCompensations(
        update: (CompensationsViewState) -> CompensationsViewState
    ) {
        val compensations = state.compensationsViewState.asContentOrNull() ?: return
        state = state.copy(compensationsViewState = LcenState.Content(update(compensations)))
    }

    /**
     * Follows the same rule for the increase-rate section: nothing happens unless it holds
     * content.
     */
    private fun updateIncreaseRate(
        update: (IncreaseRateAccumulationViewState) -> IncreaseRateAccumulationViewState
    ) {
        val increaseRate = state.increaseRateAccumulationViewState.asContentOrNull() ?: return
        state = state.copy(increaseRateAccumulationViewState = LcenState.Content(update(increaseRate)))
    }

    /**
     * Null while the slides are not Content or the stored position is out of range.
     */
    private val currentSlide: SpendBonusesSlideUiEntity?
        get() = state.slideState.slides.asContentOrNull()?.getOrNull(state.slideState.currentPosition)

    /**
     * Runs on ON_CREATE of whichever lifecycle this view model has been added to as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onScreenCreated() {
        analyticsHandler.onLoyaltySpendBonusesOpened()
    }

    /**
     * The running subscriptions are cleared before loading again. The sections are not reset, so
     * they keep their current values until the new results replace them.
     */
    fun onRefresh() {
        clearSubscriptions()
        load()
    }

    fun onErrorRefresh() = onRefresh()

    /**
     * The position is stored even when no slide matches it; then currentSlide is null and nothing
     * else happens.
     */
    fun slideChanged(position: Int) {
        state = state.copy(slideState = state.slideState.copy(currentPosition = position))
        val slide = currentSlide ?: return
        analyticsHandler.onLoyaltyCompensationBannerOpened(slide)
        // Accumulations load once: the first switch to the increase-rate slide moves the section
        // from None to Loading, so later switches no longer match this check.
        if (slide is SpendBonusesSlideUiEntity.IncreaseRateAccumulation &&
            state.increaseRateAccumulationViewState is LcenState.None
        ) {
            state = state.copy(increaseRateAccumulationViewState = LcenState.Loading)
            loadAccumulations()
        }
    }

    fun onFilterRequested(category: CompensationTransactionsCategory) {
        analyticsHandler.onLoyaltyCompensationFilterTagClicked(category)
        // The selected index is that of the first category matching the tapped one, or -1 when
        // none matches, and the transaction filter is replaced along with it.
        updateCompensations { compensations ->
            val categories = compensations.categoriesState
            compensations.copy(
                categoriesState = categories.copy(
                    selectedCategoryIndex = categories.compensationTransactionsCategories
                        .indexOfFirst(CategoryTypeFilter(category))
                ),
                filterTransactions = TransactionsByCategoryFilter(category)
            )
        }
    }

    fun onSortRequested() {
        analyticsHandler.onLoyaltyCompensationSortTagClicked()
        // The chosen order comes back through sortOptionSelected.
        eventsQueue.offer(SpendBonusesEvent.SortOptionsDialog)
    }

    fun sortOptionSelected(sortOrder: TransactionsSortOrder) {
        updateCompensations {
            it.copy(
                sortTransactions = when (sortOrder) {
                    TransactionsSortOrder.AMOUNT_ASCENDING -> AscendingAmountSorting
                    TransactionsSortOrder.AMOUNT_DESCENDING -> DescendingAmountSorting
                    TransactionsSortOrder.NONE -> null
                }
            )
        }
    }

    /**
     * An available transaction opens the choice of the card that gets the money back; any other
     * shows its compensation status.
     */
    fun compensateRequested(transaction: CompensationTransactionUiEntity) {
        // Ignored unless the compensations are Content, since the card choice needs their return
        // products.
        val compensations = state.compensationsViewState.asContentOrNull() ?: return
        if (transaction.isAvailable) {
            navigator.pushSelectCardScreen(transaction.id, compensations.returnProducts)
        } else if (transaction.compensationStatusTitle != null || transaction.compensationStatusText != null) {
            eventsQueue.offer(
                SpendBonusesEvent.CompensationStatusContent(
                    transaction.compensationStatusTitle.orEmpty(),
                    transaction.compensationStatusText.orEmpty()
                )
            )
        }
    }

    /**
     * The button of a category that can't be compensated: an overdue credit card is paid off by a
     * transfer between own products; a missing product leads to where it is taken.
     */
    fun onErrorClicked(category: CompensationTransactionsCategory) {
        when (val status = category.status) {
            is CompensationTransactionsCategory.Status.BlockedByOverdue -> {
                // Without a destination card the button does nothing, not even the analytics
                // event.
                val cardId = status.cardId ?: return
                analyticsHandler.onInternalTransferOpened(InternalTransferOpenedAnalyticsEvent.OTHER)
                // The transfer goes from the source card to the overdue card. An absent amount is
                // sent as 0, with no currency, template or money operation id.
                navigator.pushInternalTransferScreen(
                    InternalTransferFragmentArgs(
                        operationName = resourceReader.getString(R.string.overdue_pay_off_button_text),
                        sourceId = status.sourceCardId,
                        destinationId = cardId,
                        moneyOperationId = null,
                        amount = status.amount ?: 0L,
                        currencyCode = null,
                        templateId = null
                    )
                )
            }
            is CompensationTransactionsCategory.Status.NoProduct -> when (category.transactionsType) {
                // Only insurance and SMS info have a screen to take the product; any other type,
                // and any other status, do nothing.
                TransactionType.INS -> navigator.pushInsurancesListScreen()
                TransactionType.SMS_INFO -> navigator.pushNotificationsScreen()
                else -> Unit
            }
            else -> Unit
        }
    }

    fun partnerSiteRequested(url: String) {
        // The event carries the url. Analytics for the opened site come from
        // onPartnerSiteOpenBrowserRequested, which reports nothing when there is no current slide.
        eventsQueue.offer(SpendBonusesEvent.PartnerSite(url))
    }

    fun onPartnerSiteOpenBrowserRequested() {
        currentSlide?.let(analyticsHandler::onLoyaltyCompensationExternalLinkClicked)
    }

    fun accumulationPickerToggleRequested() {
        // Ignored while the increase-rate section has no content.
        updateIncreaseRate { it.copy(pickerViewState = it.pickerViewState.toggle()) }
    }

    fun accumulationPicked(productId: String) {
        // Marks the conditions Loading for the newly picked product before its update starts. The
        // update still starts when the section has no content; only the Loading mark is skipped.
        // This path passes ViewModelUpdateErrorHandler, where loadAccumulations passes
        // ViewStateUpdateErrorHandler.
        updateIncreaseRate {
            it.copy(pickerViewState = it.pickerViewState.pick(productId), loyaltyInfoList = LcenState.Loading)
        }
        LoyaltyUpdateAction(this, productId, ViewModelUpdateErrorHandler(ViewStateProcessor)).invoke()
    }

    fun openNewAccumulation() {
        navigator.pushAccumulationOpenScreen()
    }

    fun onNotEnoughBonuses() {
        eventsQueue.offer(SpendBonusesEvent.NotEnoughBonusesDialog)
    }

    fun openIncreaseAccumulation(period: Int) {
        // productId is null when the section holds no content or no product is picked, and it is
        // passed on as null.
        val productId = state.increaseRateAccumulationViewState.asContentOrNull()?.pickerViewState?.currentItemId
        navigator.pushIncreaseAccumulationScreen(productId, period)
    }

    fun refillCardP2PRequested() {
        navigator.pushRefillCardP2PScreen(args.bankProductId)
    }

    fun refillCardOwnSelected() {
        navigator.pushRefillCardMySelectedScreen(args.bankProductId)
    }

    /**
     * The screen's state, one LiveData a section, each given on only when it changes.
     */
    class ViewStateOwner(state: LiveData<SpendBonusesViewState>) {
        /**
         * Each section maps the whole state and emits only when the mapped value differs by equals
         * from the last one.
         */
        val cardInfoState = state.section(CardInfoAdditionalInfoMapper())
        val isErrorState = state.section(ErrorPresenceMapper())
        val slides = state.section(SlidesMapper())
        val currentSlide = state.section(CurrentSlideMapper())
        val compensationsState = state.section(CompensationsViewStateMapper())
        val increaseRateAccumulationState = state.section(IncreaseRateAccumulationViewStateMapper())

        private fun <T> LiveData<SpendBonusesViewState>.section(
            mapper: androidx.arch.core.util.Function<SpendBonusesViewState, T>
        ): LiveData<T> = Transformations.distinctUntilChanged(Transformations.map(this, mapper))
    }

    /**
     * Updates of the state that loads start: the loyalty conditions of an accumulation, and the
     * errors of those loads.
     */
    internal object ViewStateProcessor {

        /**
         * Only logs the error; the state is left unchanged.
         */
        fun onUpdateError(error: Throwable) {
            Timber.e(error)
        }

        /**
         * Loads the conditions of raising the rate of the accumulation [loyaltyCode]; each is marked
         * by whether the card's bonus balance pays for it.
         */
        fun getLoyalty(model: SpendBonusesViewModel, loyaltyCode: String, onError: (Throwable) -> Unit) {
            // The balance is read when the conditions arrive, not when the load starts. If card
            // info is not Content or the bonuses are not Available, each condition is judged
            // against 0 bonuses.
            model.getLoyaltyInfo(loyaltyCode)
                .subscribe({ loyalty ->
                    val bonusCount = (model.state.cardInfoState.additionalInfo.asContentOrNull()?.bonusInfo
                        as? BonusInfo.Available)?.bonusCount ?: 0L
                    // Written only if the section still holds content. The subscription is
                    // registered through autoDispose like the view model's other subscriptions.
                    model.updateIncreaseRate {
                        it.copy(loyaltyInfoList = loyalty.mapContent { list -> list.map { info -> info.toViewState(bonusCount) } })
                    }
                }, onError)
                .also { model.autoDispose(it) }
        }
    }
}

/**
 * Transforms only Content and passes the other states on unchanged. The when lists every state
 * with no else branch, so a new state must be added here.
 */
private fun <T, R> LcenState<T>.mapContent(transform: (T) -> R): LcenState<R> = when (this) {
    is LcenState.Content -> LcenState.Content(transform(value))
    is LcenState.Error -> this
    is LcenState.Loading -> this
    is LcenState.None -> this
}

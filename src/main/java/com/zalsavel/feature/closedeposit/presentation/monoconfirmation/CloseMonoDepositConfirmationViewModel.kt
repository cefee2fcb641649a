/*
 * Drives the confirmation screen for closing a deposit, identified by arguments.productId. On
 * creation it starts three independent requests (the deposit, its closing information and its
 * close destinations), and each one writes its own fields into a single immutable view state. The
 * public LiveData fields are distinct projections of that state, so each observer is notified only
 * when its own slice changes. The destination list feeds a product picker, and picking from it
 * records the selected id along with any accumulation description. Confirming looks up the
 * selected destination, calls the close interactor, tracks analytics, emits events and navigates
 * back to the main screen on success.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.deposit.DepositClosingInformation
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.closedeposit.R
import com.zalsavel.feature.closedeposit.analytics.CloseDepositAnalyticsHandler
import com.zalsavel.feature.closedeposit.domain.CloseDepositInteractor
import com.zalsavel.feature.closedeposit.domain.FetchDepositCloseDestinationsInteractor
import com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator
import com.zalsavel.feature.closedeposit.presentation.monoconfirmation.mapper.periodInMonths
import com.zalsavel.feature.closedeposit.presentation.monoconfirmation.mapper.typeCalculationPercent
import com.zalsavel.feature.closedeposit.presentation.monoconfirmation.mapper.toDestinationCloseParamsDomainEntity
import com.zalsavel.feature.closedeposit.presentation.monoconfirmation.mapper.toUiEntity
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import com.zalsavel.feature.domain.money.converter.toDomain
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.iconMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.EmptyAccumulation
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Every request uses arguments.productId. analyticsTag is passed through to the close call, and
 * fetchDeposit is only used during init, so it is not kept as a property.
 */
internal class CloseMonoDepositConfirmationViewModel @Inject constructor(
    private val arguments: CloseMonoDepositConfirmationFragmentArgs,
    private val fetchDepositClosingInfo: FetchDepositClosingInfoInteractor,
    private val fetchDepositCloseDestinations: FetchDepositCloseDestinationsInteractor,
    private val closeDeposit: CloseDepositInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCloseDepositNavigator,
    @Named("ANALYTICS_TAG") private val analyticsTag: String,
    fetchDeposit: FetchDepositInteractor,
    private val closeDepositAnalyticsHandler: CloseDepositAnalyticsHandler
) : BaseViewModel() {
    /**
     * Single source of truth for the screen. It is declared before the init block, so Kotlin's
     * top-to-bottom initialization order guarantees it already holds the initial state when the
     * requests start writing to it.
     */
    private val stateLiveData: MutableLiveData<CloseMonoDepositConfirmationViewState> = MutableLiveData(
        createInitialState()
    )

    /**
     * Every update in this class assigns a copy() of the current state here and never mutates
     * fields in place, so each write reaches observers through stateLiveData.
     */
    private var state: CloseMonoDepositConfirmationViewState by stateLiveData.delegate()

    // Combined loading state of the deposit, closing info and close destinations requests
    val lcenStateLive: LiveData<LcenState<Unit>> = stateLiveData.map { viewState ->
        viewState.fetchDepositState
            .mapContentUnit()
            .mergeWith(viewState.fetchClosingInfoState)
            .mergeWith(viewState.fetchCloseDestinationsState)
    }.distinctUntilChanged()

    /**
     * Like the other projections below, distinctUntilChanged stops unrelated state updates, such
     * as picker toggles, from re-emitting an unchanged value.
     */
    val accumulationTitleLive: LiveData<String?> = stateLiveData.map { it.accumulationTitle }.distinctUntilChanged()

    val paymentAmountLive: LiveData<Money?> = stateLiveData.map { it.paymentAmount }.distinctUntilChanged()

    val productPickerStateLive: LiveData<ProductPickerViewState?> = stateLiveData.map {
        it.productPickerViewState
    }.distinctUntilChanged()

    val showModalProgressLive: LiveData<Boolean> = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    init {
        // Non-content states pass through unchanged, while Content is rebuilt around the same
        // value so that it fits fetchDepositState. Errors from the stream itself are only logged.
        fetchDeposit<Deposit>(arguments.productId, false).subscribe(
            { deposit ->
                val depositState = when (deposit) {
                    is LcenState.None -> deposit
                    is LcenState.Loading -> deposit
                    is LcenState.Error -> deposit
                    is LcenState.Content -> LcenState.Content(deposit.value)
                }

                state = state.copy(fetchDepositState = depositState)

                // The success-navigation parameters come from the deposit and stay null until the
                // deposit arrives. A close that succeeds earlier navigates with null.
                if (deposit is LcenState.Content) {
                    state = state.copy(
                        closeDepositSuccessEventParams = deposit.value.toUiEntity()
                    )
                }
            },
            { Timber.e(it) }
        ).autoDispose()

        // Both requests run concurrently with the deposit fetch. Their order does not matter
        // because each callback writes only its own fields.
        fetchClosingInfo()
        fetchCloseDestinations()
    }

    private fun createInitialState(): CloseMonoDepositConfirmationViewState {
        // Every request state starts as None, and there is no amount, picker or selection, so the
        // close action does nothing until destinations load and one is selected.
        return CloseMonoDepositConfirmationViewState(
            LcenState.None,
            fetchDepositState = LcenState.None,
            fetchClosingInfoState = LcenState.None,
            fetchCloseDestinationsState = LcenState.None,
            paymentAmount = null,
            showModalProgress = false,
            productPickerViewState = null,
            closeDestinations = emptyList(),
            selectedDestinationBankProductId = null,
            accumulationTitle = null,
            accumulationDestinationConditionUrl = null,
            closeDepositSuccessEventParams = null
        )
    }

    private fun offerErrorMessage(e: Throwable) {
        // Uses the server-provided message when the error is a ServerException with a message. Any
        // other throwable, or a null message, falls back to the generic closing-error string.
        val errorMessage = (e as? ServerException)?.message
            ?: resourceReader.getString(R.string.deposit_closing_error_title)
        eventsQueue.offer(ErrorMessageEvent(errorMessage))
    }

    private fun buildDestinationPickerItems(
        accumulations: List<EmptyAccumulation>
    ): List<ProductPickerItemViewState> {
        // Each accumulation becomes a picker item whose id is its bankProductId, so a later pick
        // can be matched back against closeDestinations.
        return accumulations.map { accumulation ->
            ProductPickerItemViewState(
                id = accumulation.bankProductId,
                title = resourceReader.getString(
                    R.string.deposit_closing_open_accumulation_destination_title,
                    accumulation.title
                ),
                titlePostfix = null,
                subtitle = null,
                icon = iconMapper(accumulation)
            )
        }
    }

    private fun fetchCloseDestinations() {
        fetchDepositCloseDestinations(arguments.productId).subscribe(
            {
                // mapContentUnit drops the payload and keeps only the load status, which is all
                // that lcenStateLive needs for merging.
                state = state.copy(fetchCloseDestinationsState = it.mapContentUnit())

                if (it is LcenState.Content) {
                    val closeDestinations = it.value
                    // Splits the destinations into accumulations and everything else. For example,
                    // [cardA, acc1] gives availableProducts [cardA] with acc1 appended as an extra
                    // item, and cardA becomes the current item. With only [acc1], the current item
                    // falls back to acc1's item.
                    val accumulationGroup = closeDestinations.filterIsInstance<EmptyAccumulation>()
                    val otherDestinationsDefaultPickerItems = buildDestinationPickerItems(accumulationGroup)
                    // Subtracting the set removes accumulations by equality, leaving only the
                    // non-accumulation products for the default picker mapping.
                    val availableProducts = LcenState.Content(closeDestinations - accumulationGroup.toSet())

                    state = state.copy(
                        productPickerViewState = availableProducts.toPickerDefaultState(
                            resourceReader = resourceReader,
                            // Falls back to the first accumulation item when there are no other products
                            currentItemSelector = {
                                firstOrNull()?.let { bankProductUiMapper(it, resourceReader) }
                                    ?: otherDestinationsDefaultPickerItems.first()
                            },
                            itemsModifier = {
                                addAll(otherDestinationsDefaultPickerItems)
                            }
                        ),
                        closeDestinations = closeDestinations
                    )

                    // The picker's current item becomes the default selection. ignorePick keeps
                    // the picker as built, because that item is already current, and only the
                    // selection and accumulation text are updated.
                    val defaultDestinationBankProductId = state.productPickerViewState?.currentItemId
                    if (defaultDestinationBankProductId != null) {
                        onDestinationPicked(defaultDestinationBankProductId, ignorePick = true)
                    }
                }
            },
            {
                Timber.e(it)
            }
        ).autoDispose()
    }

    private fun fetchClosingInfo() {
        fetchDepositClosingInfo(arguments.productId).subscribe(
            {
                state = state.copy(fetchClosingInfoState = it.mapContentUnit())

                if (it is LcenState.Content) {
                    state = state.copy(
                        paymentAmount = it.value.map(DepositClosingInformation::main).first().paymentAmount
                    )
                }
            },
            {
                Timber.e(it)
            }
        ).autoDispose()
    }

    /**
     * Reports the failed close with the deposit's details. A missing annual interest is sent as
     * 0.0.
     */
    private fun trackCloseDepositError(deposit: Deposit) {
        closeDepositAnalyticsHandler.onCloseDepositError(
            amount = deposit.balance.longMoneyToDouble(),
            currency = deposit.currency.toDomain().code,
            term = deposit.periodInMonths,
            percent = deposit.annualInterest ?: 0.0,
            calculationTypePercent = deposit.typeCalculationPercent,
            productName = deposit.productName
        )
    }

    /**
     * Same payload as the error event, reported when the close response is Content.
     */
    private fun trackCloseDepositSuccess(deposit: Deposit) {
        closeDepositAnalyticsHandler.onCloseDepositSuccess(
            amount = deposit.balance.longMoneyToDouble(),
            currency = deposit.currency.toDomain().code,
            term = deposit.periodInMonths,
            percent = deposit.annualInterest ?: 0.0,
            calculationTypePercent = deposit.typeCalculationPercent,
            productName = deposit.productName
        )
    }

    /**
     * Does nothing when no destination matches the selected id, for example before destinations
     * have loaded.
     */
    internal fun onCloseDepositConfirmed() {
        state.closeDestinations
            .firstOrNull { it.bankProductId == state.selectedDestinationBankProductId }
            ?.let { destinationProduct ->
                closeDeposit(arguments.productId, destinationProduct.toDestinationCloseParamsDomainEntity(), analyticsTag)
                    .subscribe(
                        { response ->
                            state = state.copy(showModalProgress = response is LcenState.Loading)

                            // This is null unless the deposit fetch has produced Content. In that
                            // case analytics are skipped, but the success event, navigation and
                            // error message still happen.
                            val deposit = state.fetchDepositState.asContentOrNull()
                            if (response is LcenState.Content) {
                                deposit?.let { trackCloseDepositSuccess(it) }
                                // The success message is queued before navigation so that it is
                                // already in the event queue when the screen is popped.
                                eventsQueue.offer(depositSuccessfullyClosedMessageEvent)
                                navigator.popToMainScreen(state.closeDepositSuccessEventParams)
                            }
                            if (response is LcenState.Error) {
                                deposit?.let { trackCloseDepositError(it) }
                                offerErrorMessage(response.asError())
                            }
                        },
                        {
                            Timber.e(it)
                        }
                    ).autoDispose()
            }
    }

    /**
     * This is called from the UI with ignorePick false, and from fetchCloseDestinations with true
     * to set the default. An id missing from closeDestinations is still stored as the selection,
     * but the close action will then find no match.
     */
    internal fun onDestinationPicked(bankProductId: String, ignorePick: Boolean = false) {
        val selectedDestinationProduct = state.closeDestinations
            .firstOrNull { it.bankProductId == bankProductId }

        // When ignorePick is true, the picker keeps its current item. Otherwise pick() marks the
        // given id as current, and a null picker stays null.
        val productPickerViewState = if (ignorePick) {
            state.productPickerViewState
        } else {
            state.productPickerViewState
                ?.pick(bankProductId)
        }
        state = state.copy(
            productPickerViewState = productPickerViewState,
            selectedDestinationBankProductId = bankProductId
        )

        // An accumulation destination shows a description built from its title and its currency's
        // prepositional name, and enables the conditions link. Any other destination clears both,
        // so text from an earlier accumulation pick does not remain.
        if (selectedDestinationProduct is EmptyAccumulation) {
            val currency = selectedDestinationProduct.currency.prepositionalName
            val accumulationTitle = selectedDestinationProduct.title
            val conditionUrl = selectedDestinationProduct.conditionUrl

            state = state.copy(
                accumulationTitle = resourceReader.getString(
                    R.string.deposit_closing_open_accumulation_description,
                    accumulationTitle,
                    currency
                ),
                accumulationDestinationConditionUrl = conditionUrl
            )
        } else {
            state = state.copy(
                accumulationTitle = null,
                accumulationDestinationConditionUrl = null
            )
        }
    }

    internal fun onOpenAccumulationConditionUrl() {
        // The !! follows a null check because state is a delegated property, and Kotlin cannot
        // smart-cast a value read through a delegate.
        if (state.accumulationDestinationConditionUrl != null) {
            eventsQueue.offer(
                CloseMonoDepositConfirmationEvent.OpenBrowserDialog(state.accumulationDestinationConditionUrl!!)
            )
        }
    }

    fun onProductPickerToggle() {
        // Toggling a null picker leaves it null, so this does nothing before destinations load.
        state = state.copy(productPickerViewState = state.productPickerViewState?.toggle())
    }
}

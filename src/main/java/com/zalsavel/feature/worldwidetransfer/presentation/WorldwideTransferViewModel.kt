/*
 * Drives a worldwide money transfer form built from a server-provided scheme, keeping one
 * WorldwideTransferViewState in LiveData and exposing derived progress and content streams to the
 * view. On creation it subscribes to the scheme notifier and then loads the scheme; a first
 * successful load also fetches payment sources, observes the selected country, fills service info
 * and may ask for the safety warning. Field edits go through schemeContentReducer, and the
 * notifier's stateChanges stream is what writes them back into state.schemeContent, while its
 * debounced refresh events re-request the scheme. A transfer runs as validate, confirmation alert,
 * then create and navigate to the result, with failures turned into field styles or error events
 * followed by a scheme reload. The small function classes at the top are reducers and callbacks
 * handed to the reducer and to refreshScheme.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferValidationResult
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.copyWithFields
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.hasDiscount
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toCommissionUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.domain.entity.transfers.westernunion.toAmountDescription
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.scheme.entity.ContentFieldsDescriptionUiEntity
import com.zalsavel.feature.presentation.scheme.entity.ErrorFieldsDescriptionUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateStyle
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator
import com.zalsavel.feature.presentation.scheme.validation.checkAndUpdateStyle
import com.zalsavel.feature.worldwidetransfer.analytics.WorldwideTransferAnalyticsEvent
import com.zalsavel.feature.worldwidetransfer.analytics.WorldwideTransferAnalyticsHandler
import com.zalsavel.feature.worldwidetransfer.domain.AcceptSafetyWarningInteractor
import com.zalsavel.feature.worldwidetransfer.domain.GetSchemeInteractor
import com.zalsavel.feature.worldwidetransfer.domain.GetSelectedCountryInteractor
import com.zalsavel.feature.worldwidetransfer.domain.GetWesternUnionSourcesInteractor
import com.zalsavel.feature.worldwidetransfer.domain.RefreshSchemeInteractor
import com.zalsavel.feature.worldwidetransfer.domain.ValidateTransferInteractor
import com.zalsavel.feature.worldwidetransfer.domain.WesternUnionTransferInteractor
import com.zalsavel.feature.worldwidetransfer.domain.entity.CreateTransferParams
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.countryField
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.isSourceAmountField
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toCreateTransferParamsDomainEntity
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toDomainEntity
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.toSchemeHandlerState
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.exception.StatefulResponseException
import com.zalsavel.legacy.domain.exception.ValidationException
import com.zalsavel.library.money.format
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

// Falls back to the generic sources error text when the failed state carries no message.
internal class ErrorMessageSelector(
    val state: LcenState<List<BankProduct>>,
    val model: WorldwideTransferViewModel
) : Function1<ResourceReader, String> {
    override operator fun invoke(s: ResourceReader): String =
        state.asErrorOrNull()?.message ?: model.resourceReader.getString(R.string
            .worldwide_transfers_sources_error)
}

/*************************************************************************/
/**************************  Reducers  *******/
/*************************************************************************/

internal class ClearSchemeReducer : Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    /**
     * Only lastUnfocusedFieldCode is cleared; the scheme, source and commission stay as they were,
     * so the same blurred field is not examined again on the next focus event.
     */
    override fun invoke(s: SchemeContentUiEntity) = s.copy(
        lastUnfocusedFieldCode = null
    )
}

/**
 * Discards the current content and returns the captured entity; setSchemeContent uses this once
 * the reducer already holds content.
 */
internal class ReplaceSchemeReducer(val entity: SchemeContentUiEntity) :
    Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    override fun invoke(s: SchemeContentUiEntity) = entity
}

internal object LogSafetyWarningAccepted : Function0<Unit> {
    override fun invoke() {
        Timber.i("Worldwide transfer safety warning accepted.")
    }
}

/**
 * With withScheme, the current scheme gets the given fields and is refreshed without its own
 * progress handling, and RefreshAmountAction then hides progress and updates the amount; otherwise
 * the fields are copied straight into the reducer content and progress is hidden at once. When
 * model.state.scheme is null, refreshScheme returns before subscribing, so the follow-up action
 * does not run.
 */
internal class ApplyFieldsAction(
    val withScheme: Boolean,
    val model: WorldwideTransferViewModel,
    val fields: List<SchemeFieldUiEntity>,
    val amount: SchemeFieldUiEntity.Sendable.Refreshable.Amount,
    val refresh: Boolean
) : Function0<Unit> {
    override fun invoke() {
        if (withScheme) {
            val scheme = model.state.scheme?.copyWithFields(fields)
            model.refreshScheme(scheme, false, RefreshAmountAction(model, amount, refresh))
        } else {
            model.schemeContentReducer.reduceState(true, CopyFieldsReducer(fields))
            model.state = model.state.copy(showModalProgress = false)
        }
    }

    /**
     * Runs after a successful refresh; refresh is passed on as keepOldAmount, so true puts the
     * given amount field back and false revalidates the current one.
     */
    private class RefreshAmountAction(
        val model: WorldwideTransferViewModel,
        val amount: SchemeFieldUiEntity.Sendable.Refreshable.Amount,
        val refresh: Boolean
    ) : Function0<Unit> {
        override fun invoke() {
            model.state = model.state.copy(showModalProgress = false)
            model.updateAmountField(amount, refresh)
        }
    }

    /**
     * Replaces the fields of the scheme held in the reducer content and keeps every other part of
     * the content.
     */
    private class CopyFieldsReducer(val fields: List<SchemeFieldUiEntity>) : Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
        override fun invoke(state: SchemeContentUiEntity) = state.copy(scheme = state.scheme.copyWithFields(fields))
    }
}

/**
 * Swaps one field into the content through the updateField extension, matched by that extension's
 * own rules.
 */
internal class UpdateFieldState(val entity: SchemeFieldUiEntity): Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    override fun invoke(state: SchemeContentUiEntity) = state.updateField(entity)
}

/**
 * Stores the validation session id in the scheme and rebuilds the commission from the validation
 * parameters; hasDiscount is read from the view model's current scheme and counts as false while
 * no scheme is loaded.
 */
internal class UpdateCommissionState(
        val result: WorldwideTransferValidationResult,
        val model: WorldwideTransferViewModel
) : Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    override fun invoke(state: SchemeContentUiEntity) = state.copy(
            scheme = state.scheme.copy(sessionId = result.session),
            commission = result.transferParameters.toCommissionUiEntity(
                    resourceReader = model.resourceReader,
                    hasDiscount = model.state.scheme?.hasDiscount ?: false
            )
    )
}
internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}

/**
 * A null product clears the selected source; onSchemeFieldsLoaded uses this to restore whatever
 * source was chosen before a reload, including none.
 */
internal class SetBankProductReducer(
    val product: BankProduct?
) : Function1<SchemeContentUiEntity, SchemeContentUiEntity> {
    override fun invoke(s: SchemeContentUiEntity) = s.copy(selectedSource = product)
}
/**
 * Reads showModalProgress from the view state; the !! means a null state throws a
 * NullPointerException.
 */
class ModalProgressSelector<I, O> : Function<WorldwideTransferViewState, Boolean> {
    override fun apply(s: WorldwideTransferViewState?) = s!!.showModalProgress
}

class WorldwideTransferViewModel @Inject constructor(
    private val navigator: LocalWorldwideTransferNavigator,
    private val getSources: GetWesternUnionSourcesInteractor,
    private val validateTransfer: ValidateTransferInteractor,
    private val getScheme: GetSchemeInteractor,
    private val transfer: WesternUnionTransferInteractor,
    private val refreshScheme: RefreshSchemeInteractor,
    private val getSelectedCountry: GetSelectedCountryInteractor,
    private val acceptSafetyWarning: AcceptSafetyWarningInteractor,
    internal val resourceReader: ResourceReader,
    private val fieldValidator: InternalSchemeFieldValidator,
    internal val schemeContentReducer: SchemeContentReducer,
    private val schemeContentNotifier: SchemeContentNotifier,
    private val analyticsHandler: WorldwideTransferAnalyticsHandler
) : BaseViewModel() {

    /**
     * Holds the single view state; it starts from initialState() and the state property below is
     * backed by it through the delegate extension.
     */
    private val stateLive = MutableLiveData(initialState())

    internal var state: WorldwideTransferViewState by stateLive.delegate()

    /**
     * Maps each state to its progress flag and drops repeats, so the view sees only the switches
     * between shown and hidden.
     */
    val showModalProgressLive: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLive) { it.showModalProgress })

    /**
     * Emits a Triple of whether the scheme is loading, the content description and the error
     * description; because of distinctUntilChanged, a state change that leaves all three equal
     * produces no emission.
     */
    val schemeContentLive: LiveData<Triple<Boolean, ContentFieldsDescriptionUiEntity?, ErrorFieldsDescriptionUiEntity?>> =
        Transformations.distinctUntilChanged(
            Transformations.map(stateLive) { viewState ->
                Triple(
                    viewState.schemeState is LcenState.Loading,
                    viewState.toSchemeContent(resourceReader),
                    viewState.mapSchemeError(resourceReader)
                )
            }
        )

    /**
     * Subscriptions to the notifier must exist before the scheme is loaded, otherwise content
     * pushed by the reducer's init would not reach state.
     */
    init {
        loadInitialData()
    }

    fun backRequested() = navigator.pop()

    fun transferRequested() = validateTransfer()

    /**
     * Does nothing while there is no scheme content or the mapper yields null; it also serves as
     * the retry action of the fullscreen transfer error.
     */
    fun confirmTransferRequested() {
        state.schemeContent
            ?.toCreateTransferParamsDomainEntity()
            ?.let { createTransfer(it) }
    }

    fun toggleSourceSelectionRequested() {
        state = state.copy(sourcePicker = state.sourcePicker.toggle())
    }

    /**
     * isSwitchingSource is taken before the reducer update, so it is true only when a source had
     * already been chosen. first throws NoSuchElementException if the id is not among
     * state.sources. The amount field is captured first and rechecked against the newly chosen
     * source, and a switch reloads the scheme, whose reload path restores the earlier fields and
     * this source.
     */
    fun sourceSelected(currentSourceId: String) {
        val isSwitchingSource = state.schemeContent?.selectedSource != null
        val source = state.sources.first { it.bankProductId == currentSourceId }
        state = state.copy(sourcePicker = state.sourcePicker.pick(currentSourceId))
        val amountField = state.schemeContent?.amountField
        schemeContentReducer.reduceState(reduce = SetBankProduct(source))
        amountField?.let {
            val newField = it.checkAndUpdateStyle(
                fieldValidator,
                state.isSourceReady(),
                state.schemeContent?.selectedSource
            )
            schemeContentReducer.reduceState {
                it.updateField(newField)
            }
        }
        if (isSwitchingSource) {
            reloadSchemeRequested()
        }
    }

    fun fieldChanged(fieldCode: String, changes: SchemeFieldStateChangesUiEntity) {
        // Unknown field codes are ignored; only fields present in the current scheme are forwarded
        // to the reducer.
        val field = state.schemeFields.find { it.params.code == fieldCode } ?: return
        schemeContentReducer.onFieldChanged(field, changes)
    }

    fun fieldFocused(fieldCode: String) {
        val field = state.schemeFields.find { it.params.code == fieldCode } ?: return
        // Locked fields never take focus, so they neither change reducer state nor trigger the
        // blur check below.
        if (field.params.style is SchemeFieldParamsUiEntity.Style.Locked) return
        schemeContentReducer.onFieldFocused(field)
        // Focusing a field is the moment the previously blurred field is checked for a needed
        // scheme refresh.
        onLastUnfocusedFieldChanged()
    }

    fun fieldUnfocused(fieldCode: String) {
        val field = state.schemeFields.find { it.params.code == fieldCode } ?: return
        // Locked fields are skipped here as on focus.
        if (field.params.style is SchemeFieldParamsUiEntity.Style.Locked) return
        schemeContentReducer.onFieldUnfocused(field)
    }

    /**
     * A zero amount clears both the sender_account_sum and wu_dest_sum fields together, while any
     * other amount updates only the edited field. For example, erasing the source sum sends zero
     * to both codes, and typing 500 into it sends 500 to that field alone.
     */
    fun amountChanged(field: SchemeFieldUiEntity, amount: Money) {
        if (amount.amount == 0L) {
            fieldChanged("sender_account_sum", SchemeFieldStateChangesUiEntity.AmountChanges(amount.amount))
            fieldChanged("wu_dest_sum", SchemeFieldStateChangesUiEntity.AmountChanges(amount.amount))
        } else {
            fieldChanged(field.params.code, SchemeFieldStateChangesUiEntity.AmountChanges(amount.amount))
        }
    }

    /**
     * The description comes from the current exchange rate, or an empty string when no rate is
     * known; both branches produce the same text.
     */
    fun amountFocused(field: SchemeFieldUiEntity) {
        val exchangeRateInfo = if (field.isSourceAmountField) {
            state.exchangeRate?.toAmountDescription().orEmpty()
        } else {
            state.exchangeRate?.toAmountDescription().orEmpty()
        }
        state = state.copy(amountDescription = AmountInputViewState.Description.Info(exchangeRateInfo))
    }

    fun amountUnfocused() {
        state = state.copy(amountDescription = AmountInputViewState.Description.Hidden)
    }

    /**
     * Pressing done refreshes immediately instead of waiting for the debounced refresh, but only
     * when the notifier reports that this field needs it.
     */
    fun keyboardDonePressed(field: SchemeFieldUiEntity.Sendable.Refreshable) {
        if (schemeContentNotifier.isSchemeRefreshNeeded(field)) refreshScheme()
    }

    fun expandCollapseDropdownRequested(fieldCode: String) {
        // Only dropdown fields can toggle; an unknown code or a field of any other type leaves the
        // state unchanged.
        val field = state.schemeFields
            .find { it.params.code == fieldCode } as? SchemeFieldUiEntity.Sendable.Refreshable.Dropdown
            ?: return
        schemeContentReducer.reduceState(reduce = ToggleDropdownExpanded(field))
    }

    fun chooseCountryRequested() = navigator.pushChooseCountryScreen()

    fun onServiceInfoRequested() {
        // serviceInfo is filled only after the first successful scheme load, so before that no
        // event is sent.
        state.serviceInfo
            ?.let { eventsQueue.offer(WorldwideTransferEvent.ShowServiceInfo(it)) }
    }

    fun safetyWarningRequested() {
        // The safety screen opens only when service info and its safety text both exist.
        state.serviceInfo
            ?.safetyText
            ?.let(navigator::pushSafetyWarningScreen)
    }

    /**
     * Acceptance is fire-and-forget: success changes nothing here and a failure is only logged.
     */
    fun safetyWarningAccepted() {
        acceptSafetyWarning.invoke()
            .subscribe(Action { }, Consumer { Timber.e(it) })
            .autoDispose()
    }

    /**
     * reloadOnly forces a fresh scheme fetch even when content exists, shows modal progress and
     * afterwards restores the earlier fields and source.
     */
    fun reloadSchemeRequested(): Unit = loadScheme(reloadOnly = true)

    fun serviceLinkRequested(link: String) {
        eventsQueue.offer(WorldwideTransferEvent.OpenUrl(link))
    }

    fun reloadSourcesRequested() = requestSources()

    /**
     * Scheme, refresh and sources-related states start as None, the picker in its loading style,
     * no sources and a hidden amount description; everything else is empty until data arrives.
     */
    private fun initialState() = WorldwideTransferViewState(
        LcenState.None,
        LcenState.None,
        LcenState.None,
        false,
        null,
        ProductPickerViewState(ProductPickerViewState.Style.Loading),
        emptyList(),
        null,
        AmountInputViewState.Description.Hidden,
        null,
        null
    )

    /**
     * A burst of refresh requests collapses into one: refreshScheme runs 1500 ms after the last
     * request in the burst, so typing several characters within that time triggers one request.
     */
    private fun observeRefreshEvents() {
        schemeContentNotifier.refreshRequiredEvents
            .debounce(1500, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { refreshScheme() }, Consumer { Timber.e(it) })
            .autoDispose()
    }

    /**
     * With no scheme nothing is sent and onSuccess is never called. Every emission updates
     * refreshSchemeState, and only when showProgress is true does the modal progress follow its
     * loading state; content is applied and then onSuccess runs, while an error is handled without
     * a scheme reload.
     */
    internal fun refreshScheme(
        scheme: SchemeUiEntity? = state.scheme,
        showProgress: Boolean = true,
        onSuccess: () -> Unit = {}
    ) {
        scheme ?: return
        refreshScheme.invoke(scheme.toDomainEntity(), state.schemeContent?.selectedSource)
            .subscribe(
                Consumer { result ->
                    state = state.copy(refreshSchemeState = result.mapContentUnit())
                    if (showProgress) {
                        state = state.copy(showModalProgress = result.isLoading())
                    }
                    when (result) {
                        is LcenState.Content -> applyScheme(result.value, onSuccess)
                        is LcenState.Error -> handleError(result.asError(), false)
                        else -> Unit
                    }
                },
                Consumer { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun applyScheme(scheme: WorldwideTransferScheme, onSuccess: () -> Unit) {
        // The scheme is applied before the commission, and the exchange rate is recomputed
        // afterwards from the updated state; onSuccess runs last so callers see the refreshed
        // fields.
        schemeContentReducer.reduceState(true, ApplyTransferScheme(scheme, this))
        schemeContentReducer.reduceState(true, ApplyCommission(scheme, this))
        state = state.updateExchangeRate()
        onSuccess()
    }

    private fun applySchemeState(scheme: WorldwideTransferScheme, reloadOnly: Boolean) {
        setSchemeContent(scheme.toSchemeHandlerState(resourceReader))
        // A reload skips the one-time setup; calling observeSelectedCountry again would add a
        // second country subscription, and the safety warning would be offered again.
        if (!reloadOnly) {
            requestSources()
            observeSelectedCountry()
            updateServiceInfo(scheme)
            if (!scheme.safetyAccepted) {
                eventsQueue.offer(WorldwideTransferEvent.ShowSafetyWarning(scheme.safetyText))
            }
        }
    }

    private fun loadInitialData() {
        // Order matters: both notifier observers must be active before loadScheme initialises the
        // reducer.
        observeRefreshEvents()
        observeStateChanges()
        loadScheme(false)
    }

    private fun loadScheme(reloadOnly: Boolean) {
        // On the first load existing content is reused when present; a reload always fetches. Old
        // fields and source are captured before the fetch so they can be restored once the new
        // scheme arrives.
        val schemeContent = if (reloadOnly) null else state.schemeContent
        val oldFields = state.scheme?.fields.orEmpty()
        val oldSource = state.schemeContent?.selectedSource
        if (reloadOnly) {
            state = state.copy(showModalProgress = true)
        }
        if (schemeContent == null) {
            getScheme.invoke()
                .subscribe(
                    Consumer {
                        state = state.copy(schemeState = it.mapContentUnit())
                        if (it is LcenState.Content) {
                            applySchemeState(it.value, reloadOnly)
                            if (reloadOnly) {
                                onSchemeFieldsLoaded(oldFields, oldSource)
                            }
                        } else if (reloadOnly && it is LcenState.Error) {
                            state = state.copy(showModalProgress = false)
                        }
                    },
                    Consumer { Timber.e(it) }
                )
                .autoDispose()
        } else {
            // Reusing cached content skips the network, so the scheme state is marked as loaded
            // directly.
            state = state.copy(schemeState = LcenState.Content(Unit))
            setSchemeContent(schemeContent)
        }
    }

    private fun onSchemeFieldsLoaded(
        oldFields: List<SchemeFieldUiEntity>,
        oldSource: BankProduct?
    ) {
        // The source is restored first so that the amount checks that follow validate against it.
        schemeContentReducer.reduceState(reduce = SetBankProductReducer(oldSource))
        val countryField = oldFields.countryField
        // With a previously chosen country the scheme depends on that country and must be
        // refreshed; without one the old fields are copied back as they were and progress ends.
        if (countryField?.currentValue != null) {
            refreshSchemeWithCountry(oldFields)
        } else {
            state = state.copy(showModalProgress = false)
            schemeContentReducer.reduceState(true, SetSchemeFields(oldFields))
        }
    }

    private fun refreshSchemeWithCountry(oldFields: List<SchemeFieldUiEntity>) {
        // Only the previously selected country is sent to refresh the scheme
        val scheme = state.scheme?.copyWithFields(
            listOfNotNull(oldFields.countryField)
        ) ?: return
        // hasAmountStyle is true when the old amount had any non-default style, and also when
        // there was no old amount. amountErrorFixed is true when the old amount showed an error
        // that rechecking against the current source clears; for example, a not-enough-money error
        // after switching to a richer source counts as fixed, so the current amount is revalidated
        // instead of the stale error being restored.
        val oldAmount = oldFields.firstOrNull { it is SchemeFieldUiEntity.Sendable.Refreshable.Amount }
                as? SchemeFieldUiEntity.Sendable.Refreshable.Amount
        val hasAmountStyle = oldAmount?.params?.style != SchemeFieldParamsUiEntity.Style.Default
        val amountErrorFixed = oldAmount.hasErrorStyle() &&
                !(oldAmount?.let { checkAmountStyle(it) }).hasErrorStyle()
        refreshScheme(
            scheme = scheme,
            showProgress = false,
            onSuccess = {
                schemeContentReducer.reduceState(true, SetSchemeFields(oldFields))
                state = state.copy(showModalProgress = false)
                updateAmountField(oldAmount, hasAmountStyle && !amountErrorFixed)
            }
        )
    }

    /**
     * Without an amount field in the current content nothing happens. keepOldAmount with a
     * non-null oldAmount puts the old field and its style back; any other case revalidates the
     * current amount.
     */
    internal fun updateAmountField(
        oldAmount: SchemeFieldUiEntity.Sendable.Refreshable.Amount?,
        keepOldAmount: Boolean
    ) {
        val currentAmount = state.schemeContent?.amountField ?: return
        if (keepOldAmount && oldAmount != null) {
            schemeContentReducer.reduceState(false) {
                it.updateField(oldAmount)
            }
        } else {
            schemeContentReducer.reduceState(false) {
                it.updateField(checkAmountStyle(currentAmount))
            }
        }
    }

    /**
     * Validates the amount against the current source, passing whether the source is ready and the
     * selected source itself, and returns the field with its updated style.
     */
    private fun checkAmountStyle(
        amount: SchemeFieldUiEntity.Sendable.Refreshable.Amount
    ): SchemeFieldUiEntity.Sendable.Refreshable.Amount =
        amount.checkAndUpdateStyle(
            fieldValidator,
            state.isSourceReady(),
            state.schemeContent?.selectedSource
        )

    /**
     * Only a text field that lost focus is considered, and not while a refresh is already loading;
     * lastUnfocusedFieldCode is cleared in every case so each blur is handled once.
     */
    private fun onLastUnfocusedFieldChanged() {
        (state.schemeFields
            .find { it.params.code == state.schemeContent?.lastUnfocusedFieldCode }
                as? SchemeFieldUiEntity.Sendable.Refreshable.Text)
            ?.takeIf { state.refreshSchemeState !is LcenState.Loading }
            ?.takeIf(schemeContentNotifier::isSchemeRefreshNeededOnFocusChange)
            ?.let { refreshScheme() }
        schemeContentReducer.reduceState(reduce = ClearSchemeReducer())
    }

    private fun createTransfer(params: CreateTransferParams) {
        // Modal progress is shown only while the request is loading. On success the analytics
        // event gets the country name, the commission and the sent amount, with 0 and RUR used
        // when the amount field is missing, and then the result screen opens with the returned
        // operation id.
        transfer.invoke(params)
            .subscribeWithErrorMessage(eventsQueue) { result ->
                state = state.copy(
                    showModalProgress = result is LcenState.Loading
                )
                when (result) {
                    is LcenState.Content -> {
                        analyticsHandler.invoke(
                            WorldwideTransferAnalyticsEvent.TransferAccepted(
                                state.selectedCountryName,
                                state.schemeContent?.commission?.amount.toAmountStringOrZero(),
                                Money(
                                    state.schemeContent?.amountField?.currentValue ?: 0L,
                                    state.schemeContent?.amountField?.currency ?: Money.Currency.RUR
                                ).toAmountStringOrZero(),
                                false
                            )
                        )
                        navigator.pushMoneyOperationResultScreen(result.value.moneyOperationId)
                    }
                    is LcenState.Error -> handleTransferError(result.asError())
                    else -> Unit
                }
            }
            .autoDispose()
    }

    /**
     * Validation needs both the provider's service id and a scheme; when either is missing nothing
     * is sent and no progress is shown.
     */
    private fun validateTransfer() {
        val serviceId = state.scheme?.provider?.serviceId
        val scheme = state.scheme
        if (serviceId == null || scheme == null) return
        validateTransfer.invoke(
            serviceId,
            scheme.toDomainEntity(),
            state.schemeContent?.selectedSource
        )
            .subscribe(
                Consumer { result ->
                    state = state.copy(showModalProgress = result.isLoading())
                    // Success leads to the balance check and confirmation; a failure is handled
                    // with a scheme reload afterwards.
                    when (result) {
                        is LcenState.Content -> handleValidationResult(result.value)
                        is LcenState.Error -> handleError(result.asError(), true)
                        else -> Unit
                    }
                },
                Consumer { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun setSchemeContent(schemeContent: SchemeContentUiEntity) {
        schemeContentReducer.run {
            // The reducer is initialised only the first time; afterwards its content is replaced
            // so existing subscribers keep receiving changes.
            if (state.schemeContent == null) init(schemeContent)
            else reduceState(reduce = ReplaceSchemeReducer(schemeContent))
        }
    }

    /**
     * This is the only place that writes state.schemeContent, so every reducer call in this class
     * reaches the view state through this subscription.
     */
    private fun observeStateChanges() {
        schemeContentNotifier
            .stateChanges
            .subscribe(Consumer { state = state.copy(schemeContent = it) },
                Consumer { Timber.e(it) })
            .autoDispose()
    }

    private fun observeSelectedCountry() {
        getSelectedCountry.invoke()
            .subscribe(
                Consumer { selectedCountry ->
                    state = state.updateSelectedCountry(selectedCountry)
                    // Each selected country is pushed into the wu_dest_country dropdown as a code
                    // and name option; fieldChanged drops it when the scheme has no such field.
                    fieldChanged("wu_dest_country", SchemeFieldStateChangesUiEntity.DropdownChanges(
                        DropdownOptionUiEntity(
                            selectedCountry.code,
                            selectedCountry.name
                        )
                    ))
                },
                Consumer { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun requestSources() {
        getSources.invoke()
            .subscribeWithErrorMessage(eventsQueue) {
                applySources(it)
            }
            .autoDispose()
    }

    private fun updateServiceInfo(scheme: WorldwideTransferScheme) {
        state = state.copy(
            serviceInfo = WorldwideTransferViewState.ServiceInfo(
                scheme.limitsInfoLink,
                scheme.faqLink,
                scheme.quotationLink,
                scheme.officesLink,
                scheme.safetyText
            )
        )
    }

    /**
     * When the sources state is not content, the previously known list is kept. If the picker
     * resolves a current item, sourceSelected applies it, which also reloads the scheme when a
     * source was already chosen.
     */
    private fun applySources(sourcesState: LcenState<List<BankProduct>>) {
        val sourcesPicker = sourcesState.toPickerDefaultState(
            resourceReader = resourceReader,
            currentItemSelector = { state.mapCurrentSourceSelector(this, resourceReader) },
            emptyMessageProvider = {
                resourceReader.getString(R.string.worldwide_transfers_sources_empty)
            },
            errorMessageProvider = ErrorMessageSelector(sourcesState, this)
        )
        state = state.copy(
            sourcePicker = sourcesPicker,
            sources = sourcesState.asContentOrNull() ?: state.sources
        )
        sourcesPicker.currentItemId?.let { sourceSelected(it) }
    }

    private fun handleValidationResult(validationResult: WorldwideTransferValidationResult) {
        // Commission and session id are applied before the amount check, so even an insufficient
        // balance leaves the new commission visible.
        schemeContentReducer.reduceState(reduce = UpdateCommissionState(validationResult, this))
        val transferParameters = validationResult.transferParameters
        val amountField = state.schemeContent?.amountField ?: return

        val sendingAmount = Money(
            amountField.currentValue, amountField.currency
        )
        val commission = transferParameters.commission ?: ZERO_MONEY
        // Amounts are added as raw Long values: sending 10000 with a commission of 150 gives
        // 10150, and a source balance of 10100 is then insufficient. The error text formats this
        // total in the sending amount's currency.
        val totalAmount = sendingAmount.amount + commission.amount

        // Five arguments in a fixed order for both confirmation strings; absent parties or amounts
        // become empty strings.
        val confirmationParams = arrayOf(
            transferParameters.destinationFullName.orEmpty(),
            transferParameters.destinationPlaceName.orEmpty(),
            commission.format(),
            transferParameters.sourceAmount?.format().orEmpty(),
            transferParameters.destinationAmount?.format().orEmpty()
        )

        if (isBalanceInsufficient(totalAmount)) {
            val entity = amountField.updateStyle(
                SchemeFieldParamsUiEntity.Style.Error(
                    resourceReader.getString(
                        R.string.payment_scheme_validation_error_not_enough_money_with_commission,
                        sendingAmount.copy(amount = totalAmount).format(),
                        commission.format()
                    )
                )
            )
            schemeContentReducer.reduceState {
                it.updateField(entity)
            }
        } else {
            // The discount wording is chosen only when the current scheme reports a discount.
            val confirmationMessage = if (state.scheme?.hasDiscount == true) {
                resourceReader.getString(
                    R.string.worldwide_transfers_confirmation_discount_text,
                    *confirmationParams
                )
            } else {
                resourceReader.getString(
                    R.string.worldwide_transfers_confirmation_text,
                    *confirmationParams
                )
            }
            eventsQueue.offer(WorldwideTransferEvent.ShowConfirmationAlert(confirmationMessage))
        }
    }

    private fun handleTransferError(error: Throwable) {
        // A stateful response carries a session that must be stored before the next request.
        if (error is StatefulResponseException) {
            schemeContentReducer.reduceState(reduce = SetSessionFromError(error))
        }
        // A daily limit error is shown on the amount field, business and validation errors become
        // a message event with a generic fallback, and any other error opens a fullscreen error
        // whose action retries the confirmation.
        when (error) {
            is BusinessException.DailyLimitsExceeded -> state.schemeContent
                ?.amountField
                ?.updateStyle(SchemeFieldParamsUiEntity.Style.Error(error.message))
                ?.let { entity ->
                    schemeContentReducer.reduceState(false) {
                        it.updateField(entity)
                    }
                }
            is BusinessException.GenericBusinessException,
            is ValidationException -> {
                val message = error.message
                if (message != null) {
                    eventsQueue.offer(ErrorMessageEvent(message))
                } else {
                    eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
                }
            }
            else -> eventsQueue.offer(
                FullscreenErrorEvent(
                    resourceReader.getString(R.string.worldwide_transfers_title),
                    error.message
                        ?: resourceReader.getString(R.string.error_something_went_wrong),
                    ::confirmTransferRequested
                )
            )
        }
        // Every transfer failure ends with a scheme reload so the form continues with fresh scheme
        // data.
        reloadSchemeRequested()
    }

    private fun handleError(error: Throwable, reloadScheme: Boolean) {
        if (error is StatefulResponseException) {
            schemeContentReducer.reduceState(reduce = SetSessionFromError(error))
        }
        // Validation errors with field details are applied to the fields and also shown as a
        // message; every other error shown here is the generic scheme error.
        when (error) {
            is BusinessException.DailyLimitsExceeded -> state.schemeContent
                ?.amountField
                ?.updateStyle(SchemeFieldParamsUiEntity.Style.Error(error.message))
                ?.let { entity ->
                    schemeContentReducer.reduceState(false) {
                        it.updateField(entity)
                    }
                }
            is ValidationException -> {
                if (error.errors.isNotEmpty()) showServerErrors(error.errors)
                eventsQueue.offer(
                    error.message?.let { ErrorMessageEvent(it) }
                        ?: ErrorMessageEvent(R.string.payment_scheme_common_error)
                )
            }
            else -> eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
        }
        // Progress is always hidden; only validation failures pass reloadScheme as true, refresh
        // failures do not.
        state = state.copy(showModalProgress = false)
        if (reloadScheme) reloadSchemeRequested()
    }

    // A missing source counts as not enough money
    private fun isBalanceInsufficient(amount: Long): Boolean {
        val source = state.schemeContent?.selectedSource
        // The comparison is strict: a balance of 5000 against a total of 5000 is enough, and 4999
        // is not.
        return source == null || source.balance < amount
    }

    private fun showServerErrors(errors: List<ServerException.Error>) {
        schemeContentReducer.reduceState(reduce = ApplyServerErrors(errors))
    }

    /**
     * A null field has no error style, so a missing old amount never counts as a fixed error.
     */
    private fun SchemeFieldUiEntity.Sendable.Refreshable.Amount?.hasErrorStyle(): Boolean =
        this?.params?.style is SchemeFieldParamsUiEntity.Style.Error
}

/*
 * Drives a transfer-by-phone screen. It keeps one TransferByPhoneViewState in liveState, and every
 * user action or interactor result replaces it with an updated copy through the state property.
 * Startup loads the initial scheme (sources, limits and banks) and phone suggestions, and listens
 * for bank and contact picks made on other screens. Entering a phone number, picking a contact or
 * picking a bank starts a recipient lookup through loadBankClient, requestClientByPhone and
 * subscribeClientLookup, which fills credentials, the bank selector and transferClient.
 * transferRequested looks the client up again, confirmTransferByBank computes a commission for the
 * bank kind and raises an alert, and confirmTransferRequested then runs transfer(), which picks
 * the interactor from the params type and opens the result screen.
 */
package com.zalsavel.feature.transferbyphone.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.Contact
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.serviceinfo.ServiceInfoType
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.serviceinfo.data.getServiceInfoByType
import com.zalsavel.feature.transferbyphone.R
import com.zalsavel.feature.transferbyphone.analytics.TransferByPhoneAnalyticsEvent
import com.zalsavel.feature.transferbyphone.analytics.TransferByPhoneAnalyticsHandler
import com.zalsavel.feature.transferbyphone.domain.entity.Banks
import com.zalsavel.feature.transferbyphone.domain.entity.Limits
import com.zalsavel.feature.transferbyphone.domain.entity.Sources
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.feature.transferbyphone.domain.entity.isContent
import com.zalsavel.feature.transferbyphone.domain.interactors.CalculateCommissionByPhoneInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSbpCommissionInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSendToFriendCommissionInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.CancelPhoneTransferInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.ClassicTransferInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetBankChangesInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetBanksInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetInitialSchemeInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetOperationDetailsInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetPhoneTransferClientInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetSelectedContactInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetShowCentsInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetSourcesInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.GetSuggestionsInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.RepeatTransferInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.SbpTransferInteractor
import com.zalsavel.feature.transferbyphone.domain.interactors.SendToFriendTransferInteractor
import com.zalsavel.feature.transferbyphone.presentation.events.ShowCommissionAlertEvent
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.exception.SbpAttemptsExceededErrorException
import com.zalsavel.legacy.domain.exception.SbpCommissionChangedException
import com.zalsavel.legacy.domain.exception.SbpErrorException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.common.ServerErrorType
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.money.format
import com.zalsavel.library.phone.PhoneFormat
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.phone.satisfyPhoneFormat
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.PhoneNumberInputStyle
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.asContentOrNull
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

/**
 * Interactors are called with invoke syntax. getPhoneTransferClient is called with five arguments
 * (transfer data and bank), three arguments (phone, product and bank) or two arguments (phone and
 * source), so separate invoke overloads serve the transfer-time lookup, the lookup against a known
 * bank and the lookup by phone alone.
 */
class TransferByPhoneViewModel @Inject constructor(
    private val args: TransferByPhoneFragmentArgs,
    initialStateFactory: TransferByPhoneStateFactory,
    getBankChanges: GetBankChangesInteractor,
    private val getInitialScheme: GetInitialSchemeInteractor,
    internal val getPhoneTransferClient: GetPhoneTransferClientInteractor,
    private val cancelPhoneTransfer: CancelPhoneTransferInteractor,
    private val getBanks: GetBanksInteractor,
    private val getSources: GetSourcesInteractor,
    private val calculateCommissionByPhone: CalculateCommissionByPhoneInteractor,
    private val calculateSbpCommission: CalculateSbpCommissionInteractor,
    private val calculateSendToFriendCommission: CalculateSendToFriendCommissionInteractor,
    private val classicTransfer: ClassicTransferInteractor,
    private val sbpTransfer: SbpTransferInteractor,
    private val sendToFriendTransfer: SendToFriendTransferInteractor,
    private val repeatTransfer: RepeatTransferInteractor,
    private val getShowCents: GetShowCentsInteractor,
    private val getSuggestions: GetSuggestionsInteractor,
    private val getOperationDetails: GetOperationDetailsInteractor,
    private val resourceReader: ResourceReader,
    private val analyticsHandler: TransferByPhoneAnalyticsHandler,
    private val transferByPhoneNavigator: LocalTransferByPhoneNavigator,
    getSelectedContact: GetSelectedContactInteractor
) : BaseViewModel() {

    /**
     * Seeded from the operation name and source id in the navigation arguments; every other
     * screen-state stream in this class is derived from it.
     */
    val liveState = MutableLiveData<TransferByPhoneViewState>(
        initialStateFactory.invoke(
            args.operationName,
            args.sourceId
        )
    )

    /**
     * An identity map followed by distinctUntilChanged, so observers get a value only when the new
     * state differs by equals from the last one emitted. Assigning an equal copy again emits
     * nothing.
     */
    val viewState: LiveData<TransferByPhoneViewState> = liveState
        .map { it }
        .distinctUntilChanged()

    /**
     * A separate stream, so the title reacts only to a change of operationName and not to every
     * edit of the state.
     */
    val operationName: LiveData<String> = liveState
        .map { it.operationName }
        .distinctUntilChanged()

    /**
     * Reads and writes go through the delegate on liveState. The rest of the class treats this as
     * the current screen state and only ever replaces it with copies.
     */
    internal var state: TransferByPhoneViewState by liveState.delegate()

    /**
     * True only for a non-null id that has a non-blank character, so null, "" and "  " all give
     * false.
     */
    private val hasMoneyOperationId: Boolean = args.moneyOperationId.isNullOrBlank().not()

    init {
        // These callbacks write back state with the button state and the source message recomputed
        // from the current state; the helpers decide when they fire.
        liveState.mapDistinctButtonStateChanges {
            state = state.updateButtonState()
        }
        liveState.mapDistinctSourceMessageStateChanges {
            state = state.updateSourceMessage(resourceReader)
        }

        // The initial scheme and the suggestions load independently; suggestions only fill the
        // phone autocomplete.
        loadInitialScheme()
        loadSuggestions()

        // Bank picks from the external bank selection screen arrive here. Only content states are
        // applied, other states are ignored, and stream errors go to eventsQueue as messages.
        getBankChanges()
            .subscribeWithErrorMessage(eventsQueue) { state ->
                state.asContentOrNull()?.let { bank ->
                    applySelectedBank(bank)
                }
            }
            .autoDispose()

        // Contacts picked on the contacts screen. Errors are only logged, so a failed stream
        // leaves the phone field unchanged.
        getSelectedContact()
            .subscribe(::applyContact) { Timber.e(it) }
            .autoDispose()
    }

    /**
     * Runs the whole initial load again, which overwrites sources, limits and banks with the new
     * scheme.
     */
    fun retryRequested() {
        loadInitialScheme()
    }

    /**
     * Reloads only the sources. applySourcesState then reselects a source and may start a client
     * lookup when a money operation id was passed.
     */
    fun retrySourcesRequested() {
        getSources(args.moneyOperationId, args.sourceId)
            .subscribeWithErrorMessage(eventsQueue) { state -> applySourcesState(state) }
            .autoDispose()
    }

    /**
     * Does nothing when the id matches no source. The order of the chain matters. The picker and
     * sourceId change first so the later steps read the new source. The currency is set before
     * checkAmount so the amount is checked in that source's currency. updateButtonState runs last,
     * over the final result.
     */
    fun sourceSelected(id: String) {
        state.getSelectedSource(id)?.let { source ->
            state = state
                .copy(sourcePickerState = state.sourcePickerState.pick(id), sourceId = id)
                .updateUnspecifiedBankDescription(hasMoneyOperationId)
                .updateCredentialsVisibility()
                .setCurrency(source.currency.fromLegacyCurrencyDomainMapper())
                .checkAmount(getShowCents(), resourceReader)
                .updateButtonState()
        }
    }

    /**
     * Only expands or collapses the picker; the selected source stays the same.
     */
    fun toggleSourcesRequested() {
        state = state.copy(sourcePickerState = state.sourcePickerState.toggle())
    }

    fun bankSelectionRequested() {
        // Send-to-friend is offered only when the picker holds content and the selected source's
        // bankProductId appears among sendToFriendSources.
        val isSendToFriendAvailable = if (state.sourcePickerState.style is ProductPickerViewState.Style.Content) {
            state.sendToFriendSources.map { it.bankProductId }
                .contains(state.selectedSource?.bankProductId)
        } else {
            false
        }
        // Passes the current bank id and the client's default bank id so the other screen can mark
        // them. Its answer comes back through getBankChanges in init.
        transferByPhoneNavigator.pushExternalBankSelectionScreen(
            state.selectedBank?.id,
            state.transferClient?.defaultBankId,
            isSendToFriendAvailable,
            state.phoneState.phoneNumber,
            state.hideOtkritieOption
        )
    }

    /**
     * Loads banks for state.bankId. applyBanksState also shows the loading and error statuses in
     * the bank selector.
     */
    fun reloadBanksRequested() {
        getBanks(state.bankId)
            .subscribeWithErrorMessage(eventsQueue) { state -> applyBanksState(state) }
            .autoDispose()
    }

    fun pickContactRequested() {
        // Passes the formatted current number to the contacts screen. The pick comes back through
        // getSelectedContact.
        val phone = state.phoneState.phoneNumber.formatPhone()
        transferByPhoneNavigator.pushContactsScreen(phone)
    }

    fun phoneEntered(phone: String, isCorrect: Boolean) {
        val previousPhone = state.phoneState.phoneNumber
        var phoneNumber = phone
        // An "8" typed right after the "+7" prefix into an empty field is dropped
        if (previousPhone.isEmpty()) {
            if (phone == "+7 (8")
                phoneNumber = phone.dropLast(1)
        }
        // Compared after the prefix correction. For an empty field and the input "+7 (8", the
        // stored value is "+7 (", so changed is true.
        val changed = previousPhone != phoneNumber
        // isCorrect comes from the caller's input check, not from this method. The amount is
        // rechecked because its validity can depend on the phone state.
        state = state
            .copy(
                phoneState = state.phoneState.copy(phoneNumber = phoneNumber),
                isPhoneCorrect = isCorrect
            )
            .checkAmount(getShowCents(), resourceReader)

        // A different number makes the known recipient stale, so the bank, its description and the
        // credentials are reset before any new lookup.
        if (changed) {
            state = state.copy(
                bankSelectionState = BankSelectionViewState.DEFAULT,
                showCredentials = false,
                selectedBankDescription = null,
                selectedBank = null
            )

            // A lookup starts only for a number the caller marked correct. otkritieBankSelected(),
            // evaluated on the reset state, decides whether lookup errors are also sent as
            // messages.
            if (isCorrect) {
                loadBankClient(state.otkritieBankSelected())
            }
        }
    }

    /**
     * Every amount edit is revalidated with the current cents setting.
     */
    fun amountChanged(amount: Long) {
        state = state
            .setAmount(amount)
            .checkAmount(getShowCents(), resourceReader)
    }

    /**
     * Adds to the current sum. For example, a sum amount of 1000 and an increase of 500 call
     * amountChanged(1500).
     */
    fun amountIncreaseRequested(increaseAmount: Long) {
        amountChanged(state.amountState.sum.amount + increaseAmount)
    }

    /**
     * Stores the text and shows the green check as a custom option only while the comment has a
     * non-blank character. Whitespace-only text clears the icon.
     */
    fun commentEntered(comment: String) {
        state = state.copy(
            commentState =
            state.commentState.copy(
                text = comment,
                options = state.commentState.options.copy(
                    custom = comment.isNotBlank().let {
                        if (it)
                            TextInputOptions.Custom(R.drawable.icon_check_green)
                        else
                            null
                    }
                )
            )
        )
    }

    /**
     * Opens the service info screen with the content for the phone-transfer type.
     */
    fun onServiceInfoRequested() {
        transferByPhoneNavigator.pushServiceInfoScreen(
            getServiceInfoByType(ServiceInfoType.PhoneTransfer)
        )
    }

    /**
     * Nothing happens unless both a bank and a source are selected. The client is looked up again
     * with the full transfer data, and clear = true so the modal progress follows the request.
     * Only a Recognized name continues to the commission step; any other name stops once the
     * lookup has updated state.
     */
    fun transferRequested() {
        val bank = state.selectedBank
        val source = state.selectedSource

        if (bank == null || source == null) return

        selectBank(bank, state.isPhoneCorrect) { _ ->
            subscribeClientLookup(
                observable = getPhoneTransferClient(
                    source,
                    state.phoneState.phoneNumber,
                    state.amountState.sum,
                    state.commentState.text,
                    bank
                ),
                bank = bank,
                clear = true,
                onLoaded = { client ->
                    val recognized = client.name as? TransferClient.Name.Recognized
                    if (recognized != null) {
                        // recognized.value is the recipient name that goes into the confirmation
                        // message.
                        confirmTransferByBank(
                            source,
                            state.phoneState.phoneNumber,
                            state.amountState.sum,
                            bank,
                            recognized.value
                        )
                    }
                },
                onError = { message -> eventsQueue.offer(ErrorMessageEvent(message)) }
            )
        }
    }

    /**
     * Repeats the lookup for the selected bank using only phone, source and bank. Errors update
     * credentials through handleClientError without an extra message event.
     */
    fun reloadRecipientCredentialsRequested() {
        val bank = state.selectedBank

        if (bank == null) return

        selectBank(bank, state.isPhoneCorrect) { product ->
            subscribeClientLookup(
                observable = getPhoneTransferClient(state.phoneState.phoneNumber, product, bank),
                bank = bank
            )
        }
    }

    /**
     * Shares the fixed info link together with a description string through the navigator.
     */
    fun sendSberInfoLinkRequested() {
        transferByPhoneNavigator.shareSberSbpInfo(
            SBER_SBP_INFO_URL,
            resourceReader.getString(R.string.transfers_by_phone_sber_sbp_info_description)
        )
    }

    /**
     * Queues the ShowSberSbpInfo event for the view to handle.
     */
    fun clientErrorInfoRequested() {
        eventsQueue.offer(ShowSberSbpInfo)
    }

    /**
     * Called when the user accepts the commission alert. It is also passed as the retry action for
     * fullscreen transfer errors.
     */
    fun confirmTransferRequested() {
        analyticsHandler(TransferByPhoneAnalyticsEvent.ConfirmButtonClicked)
        transfer()
    }

    /**
     * Bank and source are read before the call so analytics report the values at cancel time. The
     * event is sent only from the success callback.
     */
    fun cancelTransferRequested() {
        val bank = state.selectedBank
        val source = state.selectedSource

        cancelPhoneTransfer()
            .subscribeWithErrorMessage(eventsQueue) {
                analyticsHandler(
                    TransferByPhoneAnalyticsEvent.TransferCancelled(
                        bank?.name.orEmpty(),
                        source?.bankProductId
                    )
                )
            }
            .autoDispose()
    }

    /**
     * Uses the Single overload of withLoadingState, so the modal progress shows for the whole
     * request and hides on success or failure.
     */
    fun operationFieldsRequested(idDigital: String) {
        getOperationDetails(idDigital)
            .withLoadingState()
            .subscribe(::applyOperationFields, ::showOperationFieldsError)
            .autoDispose()
    }

    /**
     * The scheme mapper runs first, then sources, limits and banks in that order. Because sources
     * come before limits, the checkLimits inside applySourcesState uses whatever limits the mapper
     * left, and applyLimitsState then checks again with the loaded classic limits. ScreenOpened is
     * sent only for a content scheme.
     */
    private fun loadInitialScheme() {
        getInitialScheme(args.moneyOperationId, args.sourceId)
            .subscribeWithErrorMessage(eventsQueue) { initialScheme ->
                state = uiInitialSchemeMapper(state, initialScheme)

                applySourcesState(initialScheme.sources)
                applyLimitsState(initialScheme.limits)
                applyBanksState(initialScheme.banks)

                if (initialScheme.isContent) {
                    val bankName = state.selectedBank?.name
                    analyticsHandler(
                        TransferByPhoneAnalyticsEvent.ScreenOpened(
                            state.isPhoneCorrect,
                            bankName
                        )
                    )
                }
            }
            .autoDispose()
    }

    /**
     * Suggestions are converted with the bracketed phone mask; failures are only logged.
     */
    private fun loadSuggestions() {
        getSuggestions()
            .subscribe(
                { suggestions ->
                    state = state
                        .copy(phoneState = state.phoneState.copy(
                            suggestions = suggestions.toImeSuggestions(PhoneFormat.WithBrackets.mask)
                        ))
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Only classic sources go into the picker; the sbp and send-to-friend lists are kept for bank
     * selection and transfer params. For non-content states all three lists become empty and the
     * picker shows that state's none, loading or error look.
     */
    private fun applySourcesState(sourcesState: LcenState<Sources>) {
        val classicSources = sourcesState.asContentOrNull()?.classic.orEmpty()
        val sbpSources = sourcesState.asContentOrNull()?.sbp.orEmpty()
        val sendToFriendSources = sourcesState.asContentOrNull()?.sendToFriend.orEmpty()
        val preselectedSourceId = sourcesState.asContentOrNull()?.preselectedSourceId

        // Converts LcenState<Sources> into LcenState<List<BankProduct>>. Non-content states carry
        // no value, so the same object passes through unchanged.
        val classicSourcesState: LcenState<List<BankProduct>> = when (sourcesState) {
            is LcenState.Content -> LcenState.Content(sourcesState.value.classic)
            is LcenState.None -> sourcesState
            is LcenState.Loading -> sourcesState
            is LcenState.Error -> sourcesState
        }

        state = state
            .copy(
                sourcePickerState = classicSourcesState.toPickerDefaultState(resourceReader),
                sources = classicSources,
                sbpSources = sbpSources,
                sendToFriendSources = sendToFriendSources
            )

        // Picking a source and the checks below need loaded content.
        if (!sourcesState.isContent) return

        // With no classic sources nothing is picked, so a preselected id then triggers the
        // not-available message below.
        if (classicSources.isNotEmpty()) {
            // The preselected id is matched against sourceId; with no match the first classic
            // source is used.
            val source = classicSources.firstOrNull { it.sourceId == preselectedSourceId }
                ?: classicSources.first()
            // The currency is set before the limit and balance checks so both run in the new
            // source's currency. The limits are read from the state as it was before this copy,
            // and the copy does not change them.
            state = state
                .copy(
                    sourcePickerState = state.sourcePickerState.pick(source.sourceId),
                    sourceId = source.sourceId
                )
                .updateCredentialsVisibility()
                .setCurrency(source.currency.fromLegacyCurrencyDomainMapper())
                .checkLimits(
                    state.limits.minAmount,
                    state.limits.maxAmount,
                    getShowCents(),
                    resourceReader
                )
                .checkSourceBalance(source, resourceReader)
        }

        // Reads the id that was actually picked. For example, preselected "A" with classic sources
        // "B" and "C" picks "B", so the error message fires.
        val selectedSource = state.sourcePickerState.asContentOrNull()?.current

        if (preselectedSourceId != null && selectedSource?.id != preselectedSourceId) {
            eventsQueue.offer(ErrorMessageEvent(R.string.transfers_by_phone_source_not_available_error))
        }

        // When a money operation is reopened and a bank is already known, the recipient lookup
        // starts at once.
        if (hasMoneyOperationId && state.selectedBank != null) {
            loadBankClient()
        }
    }

    /**
     * Non-content limits leave state unchanged. Only the classic limits are checked against the
     * amount here; the sbp and send-to-friend limits are only stored.
     */
    private fun applyLimitsState(limitsState: LcenState<Limits>) {
        limitsState.asContentOrNull()?.let { limits ->
            state = state
                .copy(
                    limits = limits.classic,
                    sbpLimits = limits.sbp,
                    sendToFriendLimits = limits.sendToFriend
                )
                .checkLimits(
                    limits.classic.minAmount,
                    limits.classic.maxAmount,
                    getShowCents(),
                    resourceReader
                )
        }
    }

    private fun applyBanksState(banksState: LcenState<Banks>) {
        when (banksState) {
            is LcenState.Content -> {
                val banks = banksState.value

                state = state.copy(
                    banks = banks.banks
                )

                // Bank defaults are resolved here only when a client lookup has already stored
                // transferClient; otherwise only the bank list is stored.
                state.transferClient?.let { client ->
                    val selectedBank = state.preselectedBankOrDefaultOptional()
                    val defaultBank = state.defaultBankOrNull(client)

                    state = state.copy(
                        selectedBank = selectedBank,
                        defaultBank = defaultBank
                    )

                    // When enoughBanksForSbp() is false, the selector is hidden and
                    // showSbpMessage(true) is applied instead of drawing a selection.
                    if (state.enoughBanksForSbp()) {
                        updateBankSelection(selectedBank, defaultBank)
                    } else {
                        state = state
                            .copy(showBankSelection = false)
                            .showSbpMessage(true)
                    }
                }
                // A preselected bank from the result is applied last, so it overrides the
                // selection made above and may start a lookup.
                banks.preselectedBank?.let { preselectedBank ->
                    applySelectedBank(preselectedBank)
                }
            }
            is LcenState.Loading -> {
                // The loading and error statuses only change the selector's status and keep its
                // name and logo.
                state = state.copy(
                    bankSelectionState = state.bankSelectionState.copy(status = BankSelectionViewState.Status.LOADING)
                )
            }
            is LcenState.Error -> {
                state = state.copy(
                    bankSelectionState = state.bankSelectionState.copy(status = BankSelectionViewState.Status.ERROR)
                )
            }
            is LcenState.None -> Unit
        }
    }

    /**
     * A lookup is requested only when the bank id differs from the current one and sources are
     * loaded. Picking the same bank again only refreshes the selector view.
     */
    private fun applySelectedBank(bank: BeneficiaryBank) {
        val bankChanged = state.selectedBank?.id != bank.id

        val hasSources = !state.sources.isNullOrEmpty()
        val requestClient = bankChanged && hasSources

        state = state
            .copy(
                bankSelectionState = BankSelectionViewState(
                    status = BankSelectionViewState.Status.CORRECT,
                    name = bank.name,
                    isDefault = bank == state.defaultBank,
                    bankLogo = bank.getImageLogo(),
                    isClickable = true
                ),
                selectedBank = bank,
                selectedBankDescription = getDescriptionMessage(bank)
            )
            .updateCredentialsVisibility()
            .checkAmount(getShowCents(), resourceReader)

        // Lookup errors are also sent as messages when the newly selected bank is the isOtkritie
        // one, or when shouldRequestSbpClientOnBankChange is still set.
        if (requestClient) {
            loadBankClient(state.otkritieBankSelected() || state.shouldRequestSbpClientOnBankChange)
        }
    }

    /**
     * Only an unspecified bank gets the send-to-friend description; any other bank clears it to
     * null.
     */
    private fun getDescriptionMessage(bank: BeneficiaryBank): Int? {
        return if (bank.isUnspecified) {
            R.string.transfers_by_phone_send_to_friend_description
        } else null
    }

    /**
     * Works like phoneEntered, but validity is computed here with satisfyPhoneFormat and written
     * into the phone style, and the contact's name and photo are shown.
     */
    internal fun applyContact(contact: Contact) {
        val contactPhone = contact.phoneNumber
        val contactSatisfyPhoneFormat = contact.phoneNumber.satisfyPhoneFormat()

        // Compared before the copy below overwrites the number.
        val phoneNumberChanged = state.phoneState.phoneNumber != contactPhone

        state = state
            .copy(
                phoneState = state.phoneState.copy(
                    contactName = contact.fullName,
                    contactPhotoUri = contact.imageUri,
                    phoneNumber = contact.phoneNumber,
                    style = if (contactSatisfyPhoneFormat) PhoneNumberInputStyle.Correct else PhoneNumberInputStyle.Error(
                        resourceReader.getString(R.string.transfers_by_phone_phone_incorrect)
                    )
                ),
                isPhoneCorrect = contactSatisfyPhoneFormat
            )
            .checkAmount(getShowCents(), resourceReader)

        // The same reset as in phoneEntered, since the recipient found for the old number no
        // longer applies.
        if (phoneNumberChanged) {
            state = state
                .copy(
                    bankSelectionState = BankSelectionViewState.DEFAULT,
                    showCredentials = false,
                    selectedBankDescription = null,
                    selectedBank = null
                )

            if (contactSatisfyPhoneFormat) {
                loadBankClient(state.otkritieBankSelected())
            }
        }
    }

    /**
     * Puts the selector and the credentials into loading, then looks up the client. It uses the
     * selected bank when there is one and the phone alone otherwise. showError only controls the
     * message event; handleClientError still writes the error into the credentials.
     */
    private fun loadBankClient(showError: Boolean = false) {
        state = state.copy(
            bankSelectionState = state.bankSelectionState.copy(status = BankSelectionViewState.Status.LOADING),
            showBankSelection = true,
            credentialsState = CredentialsViewState(CredentialsViewState.Status.Loading)
        )

        // selectBank gets isPhoneCorrect = true, so the phone check is skipped here. The lookup
        // still needs a selected source, or the credentials show a generic error.
        val selectedBank = state.selectedBank?.also { bank ->
            selectBank(bank, true) { product ->
                subscribeClientLookup(
                    observable = getPhoneTransferClient(
                        state.phoneState.phoneNumber,
                        product,
                        bank
                    ),
                    bank = bank,
                    onError = { message ->
                        if (showError) {
                            eventsQueue.offer(ErrorMessageEvent(message))
                        }
                    }
                )
            }
        }

        if (selectedBank == null) {
            requestClientByPhone(state.phoneState.phoneNumber)
        }
    }

    /**
     * Updates the selector and selectedBank and clears the pending sbp-lookup flag. It then runs
     * function with the selected source only when the phone is correct and a source exists. With a
     * bad phone the selector and credentials are reset; with no source the credentials show a
     * generic error.
     */
    private fun selectBank(bank: BeneficiaryBank, isPhoneCorrect: Boolean, function: ((BankProduct) -> Unit)?) {
        updateBankSelection(bank, state.defaultBank)
        state = state.copy(
            shouldRequestSbpClientOnBankChange = false,
            selectedBank = bank
        )
        val source = state.selectedSource
        if (!isPhoneCorrect) {
            setPhoneStyle(
                PhoneNumberInputStyle.Error(
                    resourceReader.getString(R.string.transfers_by_phone_phone_incorrect)
                )
            )
            state = state.copy(
                bankSelectionState = BankSelectionViewState.DEFAULT,
                showCredentials = false
            )
        } else if (source != null) {
            function?.invoke(source)
        } else {
            state = state.copy(
                credentialsState = CredentialsViewState(
                    CredentialsViewState.Status.Error(resourceReader.getString(R.string.error_something_went_wrong))
                )
            )
        }
    }

    /**
     * Clears the pending flag before the request. Results go to applyClientByPhoneState, and
     * errors are only logged.
     */
    private fun requestClientByPhone(phone: String) {
        state = state.copy(
            shouldRequestSbpClientOnBankChange = false
        )

        getPhoneTransferClient(phone, state.selectedSource)
            .subscribe(::applyClientByPhoneState) { Timber.e(it) }
            .autoDispose()
    }

    /**
     * Only content is handled; loading and error states leave state unchanged. Bank choice: a
     * Recognized name picks otkritieBank(). Otherwise the client's defaultBankId is used if it is
     * found in the bank list, falling back to preselected-or-default. With no default id only the
     * preselected bank is used.
     */
    internal fun applyClientByPhoneState(clientState: LcenState<TransferClient>) {
        if (clientState is LcenState.Content) {
            val client = clientState.value
            val selectedBank = if (client.name is TransferClient.Name.Recognized) {
                state.otkritieBank()
            } else if (!client.defaultBankId.isNullOrBlank()) {
                state.banks.firstOrNull { it.id == client.defaultBankId }
                    ?: state.preselectedBankOrDefaultOptional()
            } else {
                state.preselectedBankOptional()
            }
            val defaultBank = state.defaultBankOrNull(client)

            state = state.copy(
                credentialsState = CredentialsViewState(CredentialsViewState.Status.Hint),
                transferClient = client,
                selectedBank = selectedBank,
                defaultBank = defaultBank
            )

            // Reported before applyBankStatus so the event names the bank chosen from the lookup.
            if (selectedBank != null) {
                trackBankChosen(selectedBank)
            }
            applyBankStatus(client, selectedBank, defaultBank)
            // For a bank that is not isOtkritie a second lookup follows. Since selectedBank is now
            // set, loadBankClient takes the branch that looks up against that bank.
            if (selectedBank != null && !selectedBank.isOtkritie) {
                loadBankClient()
            }

            // hideOtkritieOption is set only for the Myself name and is later passed to bank
            // selection.
            state = state.copy(
                hideOtkritieOption = client.name is TransferClient.Name.Myself
            )
        }
    }

    /**
     * Locks the selector for the duration of the request, or hides it when enoughBanksForSbp() is
     * false. Content goes to handleClientLoaded and Error to handleClientError; Loading and None
     * are ignored. With clear, the modal progress follows the stream.
     */
    internal fun subscribeClientLookup(
        observable: Observable<LcenState<TransferClient>>,
        bank: BeneficiaryBank,
        clear: Boolean = false,
        onLoaded: ((TransferClient) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        state = if (state.enoughBanksForSbp()) {
            state.copy(
                bankSelectionState = state.bankSelectionState.copy(status = BankSelectionViewState.Status.LOCKED)
            )
        } else {
            state.copy(showBankSelection = false)
        }

        val request = if (clear) {
            observable.withLoadingState()
        } else {
            observable
        }

        // Inside this lambda, state is the emitted LcenState and shadows the property.
        request.subscribe(
            { state ->
                when (state) {
                    is LcenState.Content -> handleClientLoaded(state.value, bank, onLoaded)
                    is LcenState.Error -> handleClientError(state.asErrorOrNull(), bank, onError)
                    else -> Unit
                }
            },
            { Timber.e(it) }
        ).autoDispose()
    }

    /**
     * An Undefined name hides the credentials, and any other name shows them. The bank argument
     * replaces selectedBank. onLoaded runs after all state updates, so it sees the final state.
     */
    private fun handleClientLoaded(
        client: TransferClient,
        bank: BeneficiaryBank,
        onLoaded: ((TransferClient) -> Unit)?
    ) {
        val defaultBank = state.defaultBankOrNull(client)
        setPhoneStyle(PhoneNumberInputStyle.Correct)
        state = state.copy(
            showCredentials = client.name !is TransferClient.Name.Undefined,
            transferClient = client,
            selectedBank = bank,
            defaultBank = defaultBank
        ).updateCredentialsVisibility()

        applyBankStatus(client, bank, defaultBank)

        onLoaded?.invoke(client)
    }

    private fun handleClientError(
        throwable: Throwable?,
        bank: BeneficiaryBank,
        onError: ((String) -> Unit)?
    ) {
        // The special message is used only when the error text contains a fixed marker, the bank
        // id equals SBER_BANK_ID and the feature flag is on. The same flag is passed into the
        // credentials error.
        val isSberPublicError = throwable?.message.orEmpty().contains("согласие") &&
            bank.id == SBER_BANK_ID &&
            flipperPointIsEnabled(Features.shareSberSbpInfoFeature)

        // The first true branch wins, so the special case beats the sbp exception types, and those
        // beat the isOtkritie rule.
        val errorMessage = when {
            isSberPublicError -> resourceReader.getString(R.string.transfers_by_phone_sber_sbp_error)
            throwable is SbpErrorException || throwable is SbpAttemptsExceededErrorException -> {
                throwable?.message ?: resourceReader.getString(R.string.error_something_went_wrong)
            }
            bank.isOtkritie -> throwable?.message
                ?: resourceReader.getString(R.string.transfers_by_phone_beneficiary_not_found_try_change_transfer)
            state.enoughBanksForSbp() -> resourceReader.getString(
                R.string
                    .transfers_by_phone_beneficiary_not_found_try_change_bank
            )
            else -> resourceReader.getString(R.string
                .transfers_by_phone_beneficiary_not_found_try_change_transfer)
        }

        setPhoneStyle(PhoneNumberInputStyle.Correct)
        // Any previously loaded client is replaced by TransferClient.NOT_RECOGNIZED.
        state = state.copy(
            credentialsState = CredentialsViewState(
                CredentialsViewState.Status.Error(errorMessage, isSberPublicError)
            ),
            transferClient = TransferClient.NOT_RECOGNIZED
        )

        state = if (state.enoughBanksForSbp()) {
            state.copy(
                bankSelectionState = state.bankSelectionState.copy(status = BankSelectionViewState.Status.CORRECT)
            ).updateCredentialsVisibility()
        } else {
            state.copy(showBankSelection = false)
        }

        // onError receives the final message. trackTransferError then reports only ServerException
        // errors.
        onError?.invoke(errorMessage)

        trackTransferError(throwable)
    }

    /**
     * This method never applies a Locked style.
     */
    private fun setPhoneStyle(style: PhoneNumberInputStyle) {
        if (style !is PhoneNumberInputStyle.Locked) {
            state = state.copy(
                phoneState = state.phoneState.copy(style = style)
            )
        }
    }

    /**
     * Four cases, checked in order. An empty bank list shows a selector error with hint
     * credentials. An unspecified bank only marks the selector correct and does not apply the
     * client name. When enoughBanksForSbp() is true, the selector is marked correct, the name is
     * applied and the selector is redrawn. Otherwise the selector is hidden and the sbp message is
     * shown only for a Recognized name.
     */
    private fun applyBankStatus(
        client: TransferClient,
        bank: BeneficiaryBank?,
        defaultBank: BeneficiaryBank?
    ) {
        if (state.banks.isEmpty()) {
            state = state.copy(
                bankSelectionState = BankSelectionViewState.ERROR,
                showBankSelection = true,
                credentialsState = CredentialsViewState(CredentialsViewState.Status.Hint),
                showCredentials = true
            )
        } else if (bank?.isUnspecified == true) {
            state = state.copy(
                bankSelectionState = state.bankSelectionState.copy(status = BankSelectionViewState.Status.CORRECT),
                showBankSelection = true
            )
        } else if (state.enoughBanksForSbp()) {
            state = state.copy(
                bankSelectionState = state.bankSelectionState.copy(status = BankSelectionViewState.Status.CORRECT),
                showBankSelection = true
            )
            applyClientName(client)
            updateBankSelection(bank, defaultBank)
        } else {
            state = state
                .showSbpMessage(client.name is TransferClient.Name.Recognized)
                .copy(
                    showBankSelection = false
                )
            applyClientName(client)
        }
    }

    /**
     * An Undefined name gives a not-found error whose hint depends on enoughBanksForSbp(). The
     * credentials stay shown only if a bank is selected and they were already shown. A Recognized
     * name shows the name and copies it into transferClient. Other names change nothing.
     */
    private fun applyClientName(client: TransferClient) {
        when {
            client.name is TransferClient.Name.Undefined -> {
                val debugMessage = if (state.enoughBanksForSbp()) {
                    resourceReader.getString(R.string.transfers_by_phone_beneficiary_not_found_try_change_bank)
                } else {
                    resourceReader.getString(R.string.transfers_by_phone_beneficiary_not_found_try_change_transfer)
                }
                state = state.copy(
                    credentialsState = CredentialsViewState(
                        CredentialsViewState.Status.Error(debugMessage)
                    ),
                    showCredentials = state.selectedBank != null && state.showCredentials
                )
            }
            client.name is TransferClient.Name.Recognized -> {
                // The branch condition has already checked the type of client.name, so value can
                // be read directly here.
                client.name.value.let { name ->
                    state = state.copy(
                        credentialsState = CredentialsViewState(
                            CredentialsViewState.Status.Info(name)
                        ),
                        showCredentials = true,
                        transferClient = state.transferClient?.copy(
                            name = TransferClient.Name.Recognized(name)
                        )
                    )
                }
            }
        }
    }

    /**
     * A null bank gives BankSelectionViewState.DEFAULT. isDefault compares the bank with
     * defaultBank by equals.
     */
    private fun updateBankSelection(
        currentBank: BeneficiaryBank?,
        defaultBank: BeneficiaryBank?
    ) {
        val status = currentBank?.let {
            BankSelectionViewState(
                status = BankSelectionViewState.Status.CORRECT,
                name = currentBank.name,
                isDefault = currentBank == defaultBank,
                bankLogo = currentBank.getImageLogo(),
                isClickable = true
            )
        } ?: BankSelectionViewState.DEFAULT

        state = state.copy(
            bankSelectionState = status
        )
    }

    /**
     * Sends BankChosen with only the bank name.
     */
    private fun trackBankChosen(bank: BeneficiaryBank) {
        analyticsHandler(TransferByPhoneAnalyticsEvent.BankChosen(null, bank.name))
    }

    /**
     * On a commission change the message is shown, and a fresh commission confirmation follows
     * only when source, bank and a Recognized client name are all present. Every other error opens
     * a fullscreen error whose retry calls confirmTransferRequested.
     */
    private fun LcenState<TransferResult>.handleTransferError() {
        val error = asError()
        val message = error.message
            ?: resourceReader.getString(R.string.error_something_went_wrong)

        when (error) {
            is SbpCommissionChangedException -> {
                eventsQueue.offer(ErrorMessageEvent(message))

                val product = state.selectedSource
                val bank = state.selectedBank
                val transferClient = state.transferClient?.name as? TransferClient.Name.Recognized

                if (product != null && bank != null && transferClient != null) {
                    confirmTransferByBank(product, state.phoneState.phoneNumber, state.amountState.sum, bank, transferClient.value)
                }
            }
            else -> {
                eventsQueue.offer(FullscreenErrorEvent(args.operationName, message, ::confirmTransferRequested))
            }
        }
    }

    /**
     * Logs the error and shows its message, or a generic one when the message is null.
     */
    private fun showOperationFieldsError(throwable: Throwable) {
        val message = throwable.message
            ?: resourceReader.getString(R.string.error_something_went_wrong)
        Timber.e(throwable)
        eventsQueue.offer(ErrorMessageEvent(message))
    }

    /**
     * Fills the fields in the order phone, comment, amount. phoneEntered is given isCorrect = true
     * and may start a lookup. bankId and the matching bank from the current list are set last, so
     * if banks are not loaded yet, selectedBank becomes null.
     */
    private fun applyOperationFields(
        detailedMoneyOperation: LcenState<DetailedMoneyOperation.Transfer.Phone>
    ) {
        val phone = detailedMoneyOperation.asContentOrNull() ?: return
        phoneEntered(phone.destination.original, true)
        phone.comment?.let(::commentEntered)
        phone.amount?.amount?.let(::amountChanged)

        state = state.copy(
            bankId = phone.bankId,
            selectedBank = state.banks.find { it.id == phone.bankId }
        )
    }

    /**
     * For LcenState streams the progress follows each item's isLoading and is turned off on a
     * stream error. A completion without an error leaves it as the last item set it.
     */
    private fun <T> Observable<LcenState<T>>.withLoadingState(): Observable<LcenState<T>> {
        return this
            .doOnNext { state = state.copy(showModalProgress = it.isLoading) }
            .doOnError { state = state.copy(showModalProgress = false) }
    }

    /**
     * For a Single the progress turns on at subscription and off on success or error through
     * doOnEvent.
     */
    private fun <T> Single<T>.withLoadingState(): Single<T> {
        return this
            .doOnSubscribe { state = state.copy(showModalProgress = true) }
            .doOnEvent { _, _ -> state = state.copy(showModalProgress = false) }
    }

    /**
     * SBER_BANK_ID is compared with the bank id in handleClientError, and the link is shared by
     * sendSberInfoLinkRequested.
     */
    companion object {
        private const val SBER_BANK_ID = "100000000111"
        private const val SBER_SBP_INFO_URL = "https://www.bank.example/services/payments#2324"
    }

    /**
     * isOtkritie is checked before isUnspecified, so a bank that has both goes the classic
     * commission route. Every other bank goes through the sbp commission.
     */
    internal fun confirmTransferByBank(
        product: BankProduct,
        phone: String,
        amount: Money,
        bank: BeneficiaryBank,
        recipient: String
    ) {
        when {
            bank.isOtkritie -> confirmOtkritie(product, phone, amount, bank, recipient)
            bank.isUnspecified -> confirmSendToFriend(product, phone, amount, bank, recipient)
            else -> confirmSbp(product, phone, amount, bank, recipient)
        }
    }

    private fun confirmOtkritie(
        product: BankProduct,
        phone: String,
        amount: Money,
        bank: BeneficiaryBank,
        recipient: String
    ) {
        // The classic commission also takes the phone and state.operationId. Failures are logged
        // and shown as a generic commission error.
        calculateCommissionByPhone(product, phone, amount, state.operationId)
            .withLoadingState()
            .subscribe(
                { showCommissionConfirmation(product, phone, amount, bank, recipient, it) },
                {
                    Timber.e(it)
                    showCommissionError()
                }
            )
            .autoDispose()
    }

    private fun confirmSbp(
        product: BankProduct,
        phone: String,
        amount: Money,
        bank: BeneficiaryBank,
        recipient: String
    ) {
        // The sbp result's amount is converted from the legacy money type before the balance
        // check.
        calculateSbpCommission(product, amount)
            .withLoadingState()
            .subscribe(
                { commission ->
                    showCommissionConfirmation(
                        product,
                        phone,
                        amount,
                        bank,
                        recipient,
                        commission.amount.fromLegacyMoneyDomainMapper()
                    )
                },
                {
                    Timber.e(it)
                    showCommissionError()
                }
            )
            .autoDispose()
    }

    private fun confirmSendToFriend(
        product: BankProduct,
        phone: String,
        amount: Money,
        bank: BeneficiaryBank,
        recipient: String
    ) {
        // The send-to-friend fee is already a Money and needs no conversion; errors go through the
        // shared log-and-show helper.
        calculateSendToFriendCommission(product, amount)
            .withLoadingState()
            .subscribe(
                { fee ->
                    showCommissionConfirmation(product, phone, amount, bank, recipient, fee)
                },
                {
                    logErrorAndShowCommissionError(it)
                }
            )
            .autoDispose()
    }

    /**
     * commission is stored first, so trackTransferAccepted can report it later. The balance check
     * applies only when the fee is in the source's currency. For example, a balance of 1000, an
     * amount of 950 and a fee of 60 give a total of 1010, which is above 1000, so the amount field
     * shows the error with the total and the fee, and no alert is raised.
     */
    private fun showCommissionConfirmation(
        product: BankProduct,
        phone: String,
        amount: Money,
        bank: BeneficiaryBank,
        recipient: String,
        fee: Money
    ) {
        state = state
            .copy(commission = fee)
        val total = fee.amount + amount.amount

        if (fee.currency == product.currency.fromLegacyCurrencyDomainMapper() &&
            total > product.balance
        ) {
            val totalString = Money(total, amount.currency).format(getShowCents())

            state = state.copy(
                amountState = state.amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(
                            R.string.transfers_by_phone_source_balance_too_low_with_commission_error,
                            totalString,
                            fee.format(getShowCents())
                        )
                    )
                ),
                amountError = AmountInputError.BALANCE_TOO_LOW
            )
        } else {
            // isSbp is true whenever the selected bank is not isOtkritie, including when no bank
            // is selected.
            analyticsHandler(
                TransferByPhoneAnalyticsEvent.TransferApproved(
                    isSbp = !(state.selectedBank?.isOtkritie ?: false),
                    isSendToFriend = state.selectedBank?.isUnspecified ?: false,
                    amount = state.amountState.sum.toAmountStringOrZero(),
                    beneficiaryBankName = state.selectedBank?.name.orEmpty(),
                    commission = fee.toAmountStringOrZero()
                )
            )

            // The alert text is built from the values passed in, not re-read from state.
            eventsQueue.offer(
                ShowCommissionAlertEvent(
                    prepareConfirmationMessage(
                        resourceReader,
                        phone,
                        fee,
                        amount,
                        bank,
                        recipient,
                        getShowCents()
                    )
                )
            )
        }
    }

    private fun showCommissionError() {
        eventsQueue.offer(ErrorMessageEvent(R.string.transfers_by_phone_commission_error))
    }

    private fun logErrorAndShowCommissionError(throwable: Throwable) {
        Timber.e(throwable)
        showCommissionError()
    }

    /**
     * getTransferParams picks the params variant from the source, the bank and the template id;
     * any other result ends the method without a request. On content the result screen opens with
     * the new money operation id; on error handleTransferError runs before analytics.
     */
    private fun transfer() {
        val params = state.getTransferParams(
            state.selectedSource,
            state.selectedBank,
            args.templateId
        )

        val request = when (params) {
            is TransferByPhoneParams.ClassicTransferParams -> classicTransfer(params)
            is TransferByPhoneParams.SbpTransferParams -> sbpTransfer(params)
            is TransferByPhoneParams.SendToFriendTransferParams -> sendToFriendTransfer(params)
            is TransferByPhoneParams.RepeatTransferParams -> repeatTransfer(params)
            else -> return
        }

        // In the subscriber, state is the LcenState result; handleTransferError still reads the
        // view model's state property.
        request.withLoadingState()
            .subscribe(
                { state ->
                    when (state) {
                        is LcenState.Content -> {
                            trackTransferAccepted()
                            transferByPhoneNavigator.pushTransferResultScreen(
                                state.value.moneyOperationId,
                                args.backNavigation
                            )
                        }
                        is LcenState.Error -> {
                            state.handleTransferError()
                            trackTransferError(state.asErrorOrNull())
                        }
                        else -> Unit
                    }
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Only ServerException errors are reported, with the error type derived from the code by
     * ServerErrorType.of.
     */
    private fun trackTransferError(throwable: Throwable?) {
        (throwable as? ServerException)?.let { error ->
            val bankName = state.selectedBank?.name

            analyticsHandler.invoke(
                TransferByPhoneAnalyticsEvent.TransferError(
                    errorType = ServerErrorType.of(error.code).name,
                    errorCode = error.code,
                    errorText = error.message,
                    beneficiaryBankName = bankName.orEmpty()
                )
            )
        }
    }

    /**
     * isTemplate is true when templateId is non-null and not blank. The commission comes from the
     * stored state.commission.
     */
    private fun trackTransferAccepted() {
        val bankName = state.selectedBank?.name
        analyticsHandler.invoke(
            TransferByPhoneAnalyticsEvent.TransferAccepted(
                isSbp = state.selectedBank?.isOtkritie != true,
                isSendToFriend = state.selectedBank?.isUnspecified == true,
                amount = state.amountState.sum.toAmountStringOrZero(),
                beneficiaryBankName = bankName.orEmpty(),
                commission = state.commission.toAmountStringOrZero(),
                isTemplate = !(args.templateId.isNullOrBlank())
            )
        )
    }
}

/*
 * Screen model for one card product: all screen data lives in a single CardViewState held by
 * stateLive, and every public LiveData is a distinctUntilChanged projection of it, so an observer
 * only fires when its own slice changes. The init block subscribes to the card content stream and,
 * behind feature toggles, to Samsung Pay and Google Pay status, then starts the card fetch and
 * insurance request. Each content emission goes through updateCardInfo, updateActionTabs and then
 * updateCreditCardDetails, all writing via reduceState. User actions mostly send analytics and
 * push navigator screens, or offer CardEvents for dialogs; every subscription is tied to the model
 * with autoDispose.
 */
package com.zalsavel.feature.card.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.card.CardNavigationArguments
import com.zalsavel.domain.entity.clientinfo.isPrivateStatus
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.analytics.CardAnalyticsHandler
import com.zalsavel.feature.card.analytics.ProductSettingsItemType
import com.zalsavel.feature.card.domain.BlockCardInteractor
import com.zalsavel.feature.card.domain.FetchCardDetailsInteractor
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardContentInteractor
import com.zalsavel.feature.card.domain.ShouldShowPlusStatusOnboardingInteractor
import com.zalsavel.feature.card.domain.UnblockCardInteractor
import com.zalsavel.feature.card.domain.ViewedCardActionElementInteractor
import com.zalsavel.feature.card.domain.entity.CardActionTabType
import com.zalsavel.feature.card.domain.entity.CardContent
import com.zalsavel.feature.card.insurance.domain.FetchInsuranceStatusesInteractor
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardAlertUiEntity
import com.zalsavel.feature.card.presentation.entity.CardInformationUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.DetailedCardStateUiEntity
import com.zalsavel.feature.card.presentation.mapper.getToolbarTitleResourceId
import com.zalsavel.feature.card.presentation.mapper.toCardUiEntity
import com.zalsavel.feature.card.presentation.mapper.toInformationBlocks
import com.zalsavel.feature.card.presentation.mapper.toAlertUiEntity
import com.zalsavel.feature.card.presentation.mapper.toAvailableInfoActions
import com.zalsavel.feature.card.presentation.mapper.toAvailableSettingsActions
import com.zalsavel.feature.card.presentation.mapper.toCardActionTabType
import com.zalsavel.feature.card.presentation.mapper.toInformationBlock
import com.zalsavel.feature.card.presentation.mapper.toUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.card.CardAnalyticsSender
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.valueIsTrue
import com.zalsavel.library.googlepay.GooglePayWrapper
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.samsungpay.SamsungPayWrapper
import com.zalsavel.library.samsungpay.entity.samsungPayAvailable
import com.zalsavel.uicomponent.feature.bankproduct.ProductTabType
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity
import com.redmadrobot.flipper.flipperPoint
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber
import com.zalsavel.domain.entity.lcen.asError

class CardViewModel @Inject constructor(
    cardNavigationArguments: CardNavigationArguments,
    getCardContentInteractor: GetCardContentInteractor,
    samsungPayWrapper: SamsungPayWrapper,
    googlePayWrapper: GooglePayWrapper,
    private val features: Features,
    private val viewedCardActionElementInteractor: ViewedCardActionElementInteractor,
    private val navigator: LocalCardNavigator,
    private val fetchCard: FetchCardInteractor,
    private val fetchCardDetails: FetchCardDetailsInteractor,
    private val fetchInsuranceStatuses: FetchInsuranceStatusesInteractor,
    private val blockCard: BlockCardInteractor,
    private val unblockCard: UnblockCardInteractor,
    private val resourceReader: ResourceReader,
    private val analyticsSender: CardAnalyticsSender,
    private val refinanceAnalyticsSender: CardRefinanceAnalyticsSender,
    private val shouldShowPlusStatusOnboarding: ShouldShowPlusStatusOnboardingInteractor,
    private val analyticsHandler: CardAnalyticsHandler
) : BaseViewModel() {

    private val productId = cardNavigationArguments.productId

    /**
     * initialState() reads no other fields, so calling it here during construction, before later
     * properties are initialised, still yields a complete state.
     */
    private val stateLive = MutableLiveData(initialState())

    /**
     * Every state change goes through this property, which is read and written via stateLive's
     * delegate, so the mapped LiveData below see each new state.
     */
    private var state: CardViewState by stateLive.delegate()

    /**
     * Last card and insurance status handled by updateCardInfo, kept to skip rebuilding the screen
     * when a content emission repeats them.
     */
    private var currentCard: Card? = null
    private var currentInsuranceStatus: InsuranceStatus? = null

    private val toolbarTitleResLive =
        stateLive.map { it.toolbarTitleRes }.distinctUntilChanged()
    private val cardLive =
        stateLive.map { it.card }.distinctUntilChanged()
    private val cardLcenStateLive =
        stateLive.map { it.cardLcenState }.distinctUntilChanged()
    /**
     * The three values travel together so the view can judge the details block against both the
     * card's and the details' loading state in one update.
     */
    private val detailedCardStateLive =
        stateLive.map {
            Triple(it.cardLcenState, it.detailedCardState, it.detailedCardStateLcenState)
        }.distinctUntilChanged()
    private val showOtpModalProgressLive =
        stateLive.map { it.showOtpModalProgress }.distinctUntilChanged()
    private val alertLive =
        stateLive.map { it.alert }.distinctUntilChanged()
    private val infoActionsLive =
        stateLive.map { it.infoActions }.distinctUntilChanged()
    private val settingsActionsLive =
        stateLive.map { it.settingsActions }.distinctUntilChanged()
    /**
     * Blocks are paired with the details loading state because credit detail blocks are added only
     * after details arrive.
     */
    private val informationBlocksLive =
        stateLive.map { it.cardInformationBlocks to it.detailedCardStateLcenState }.distinctUntilChanged()
    private val tabBadgesLive =
        stateLive.map { it.tabBadges }.distinctUntilChanged()

    val alert: LiveData<CardAlertUiEntity?>
        get() = alertLive
    val card: LiveData<CardUiEntity?>
        get() = cardLive
    val cardLcenState: LiveData<LcenState<Unit>>
        get() = cardLcenStateLive
    val detailedCardState: LiveData<Triple<LcenState<Unit>, DetailedCardStateUiEntity?, LcenState<Unit>>>
        get() = detailedCardStateLive
    val infoActions: LiveData<List<BankProductActionUiEntity>>
        get() = infoActionsLive
    val informationBlocks: LiveData<Pair<List<CardInformationUiEntity>, LcenState<Unit>>>
        get() = informationBlocksLive
    val settingsActions: LiveData<List<BankProductActionUiEntity>>
        get() = settingsActionsLive
    val showOtpModalProgress: LiveData<Boolean>
        get() = showOtpModalProgressLive
    val tabBadges: LiveData<Set<ProductTabType>>
        get() = tabBadgesLive

    val toolbarTitleLive: LiveData<Int?>
        get() = toolbarTitleResLive

    init {
        analyticsHandler.onMyProductCardScreenViewed(cardNavigationArguments.analyticsStartParams)

        // Errors on this stream are only logged, so no error state is shown from it.
        getCardContentInteractor(productId)
            .subscribe({ cardContent ->
                setState(currentState().copy(
                    isPremiumStatus = cardContent.clientInfo.isPrivileged(),
                    isPrivateStatus = cardContent.clientInfo.isPrivateStatus()
                ))

                updateCardInfo(
                    card = cardContent.card,
                    insuranceStatus = cardContent.insuranceStatusesOpt.toNullable()
                        ?.firstOrNull { status -> status.cardId == cardContent.card.cardId }
                )

                updateActionTabs(cardContent)

                // Must follow updateCardInfo: updateCreditCardDetails reads state.card and does
                // nothing unless it is already a credit card entity.
                cardContent.detailsOpt.toNullable()?.let(::updateCreditCardDetails)
            }, Timber::e)
            .autoDispose()

        if (features.samsungPayFeature.flipperPointIsEnabled()) {
            // The status subscription exists before checkStatus() runs, so an update caused by the
            // check has a listener.
            samsungPayWrapper.statusLive()
                .subscribe({ status ->
                    updateSamsungPayAvailability(status.samsungPayAvailable())
                }, Timber::e)
                .autoDispose()

            samsungPayWrapper.checkStatus()
        }

        if (features.googlePayFeature.flipperPointIsEnabled()) {
            googlePayWrapper.isReady()
                .subscribe({
                    updateGooglePayAvailability(it)
                }, Timber::e)
                .autoDispose()
        }

        // A first load uses isRefresh = false, so a failure raises ShowError with notifyOnDismiss
        // = true.
        fetchCard(productId, isRefresh = false)
        requestInsuranceStatuses()

        if (features.plusStatusIntroFeature.flipperPointIsEnabled()) {
            observePlusStatusOnboarding()
        }
    }

    /**
     * United history wins when both toggles are on; requireNotNull throws IllegalArgumentException
     * if the card has not loaded yet, and with neither toggle on only a generic error message is
     * shown.
     */
    fun showHistoryRequested() {
        if (Features.unitedHistory.flipperPointIsEnabled()) {
            navigator.pushHistoryScreen(
                requireNotNull(state.card).cardId
            )
        } else if (Features.cardTransactionsHistory.flipperPointIsEnabled()) {
            analyticsHandler.onHistoryOperationsClicked()
            navigator.pushCardTransactionsScreen(productId)
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
        }
    }

    fun showTariffRequested() {
        analyticsHandler.onMyProductsCardTariffClicked()
        // checkNotNull throws IllegalStateException when no card has loaded yet.
        navigator.pushTariffScreen(checkNotNull(state.card?.bankProductId), checkNotNull(state.card?.cardId))
    }

    fun showLimitsRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.LIMITS)
        state.card?.let { navigator.pushCardLimitsScreen(it.cardId) }
    }

    fun showAvailableDocumentsRequested() {
        analyticsHandler.onMyProductsCardReferenceClicked()
        navigator.pushAvailableDocumentsScreen(productId)
    }

    fun convertToSalaryCardRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.MAKE_SALARY)
        // Records the element as viewed; the result is ignored and failures are only logged.
        viewedCardActionElementInteractor.setOrUpdate(CardActionElementTypeUiEntity.CONVERT_TO_SALARY_CARD)
            .subscribe({}, Timber::e)
            .autoDispose()

        if (Features.cardConvertToSalary.flipperPointIsEnabled()) {
            state.card?.let {
                navigator.pushSalaryCardBenefitsScreen(it.cardId)
            }
        } else {
            // The key passed here is the value dialogResultRequested later matches to continue to
            // the document screen.
            navigator.pushSalaryCardAbilityScreen(SALARY_CARD_ABILITY_OK_RESULT_KEY)
        }
    }

    fun showRefinanceInfoRequested() {
        refinanceAnalyticsSender.onCardDetailsScreenButtonClicked()
        navigator.pushCardRefinanceInfoScreen(productId)
    }

    fun inviteFriendRequested() {
        analyticsHandler.onMyProductsCardInviteFriendClicked()
        analyticsHandler.onMyProductsCardLeadFriendClicked()
        viewedCardActionElementInteractor.setOrUpdate(CardActionElementTypeUiEntity.FRIEND_INVITE)
            .subscribe({}, Timber::e)
            .autoDispose()

        // Private status takes precedence; otherwise the screen gets whether the current card is a
        // credit card.
        if (state.isPrivateStatus) {
            navigator.pushInviteFriendForPrivateScreen()
        } else {
            navigator.pushInviteFriendScreen(state.card is CardUiEntity.CreditCardUiEntity)
        }
    }

    fun dialogResultRequested(resultValue: String) {
        // Only the salary card key is handled; any other result value is ignored.
        when (resultValue) {
            SALARY_CARD_ABILITY_OK_RESULT_KEY -> {
                analyticsHandler.onFormStatementClicked()
                navigator.pushSalaryCardDocumentScreen()
            }
        }
    }

    fun showRequisitesRequested() {
        analyticsHandler.onMyProductsCardRequisitesClicked()
        state.card?.let {
            navigator.pushRequisitesScreen(it.cardId, it.theme)
        }
    }

    fun showPrivacyRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.PRIVACY)
        state.card?.let { navigator.pushProductPrivacySettingsScreen(it.bankProductId) }
    }

    fun reissueRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.REISSUE)
        requestReissue()
    }

    fun reissueFromAlertRequested() {
        requestReissue()
    }

    fun showPinChangeRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.CHANGE_PIN)
        eventsQueue.offer(CardEvent.ShowChangePin)
    }

    fun confirmPinChange() {
        navigator.pushPinChangeConfirmedScreen(productId)
    }

    /**
     * Every emission updates the OTP progress flag: Loading shows it, any other state hides it.
     * Content posts the shared success message and refetches the card with isRefresh = true; Error
     * posts a generic message.
     */
    fun confirmBlock() {
        blockCard(productId)
            .subscribe({ content ->
                reduceState { state -> state.copy(showOtpModalProgress = content.isLoading()) }

                if (content.isContent()) {
                    eventsQueue.offer(cardBlockedSuccessfullyMessageEvent)
                    refreshCard()
                }

                if (content.isError()) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    /**
     * Same flow as confirmBlock, with the unblock interactor and its success message.
     */
    fun confirmUnblock() {
        unblockCard(productId)
            .subscribe({ content ->
                reduceState { state -> state.copy(showOtpModalProgress = content.isLoading()) }

                if (content.isContent()) {
                    eventsQueue.offer(cardUnblockedSuccessfullyMessageEvent)
                    refreshCard()
                }

                if (content.isError()) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    fun closeCardRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.CLOSE)
        features.cardCloseFeature.flipperPoint {
            navigator.pushCloseCardScreen(productId)
        }
    }

    fun payFromCard() {
        analyticsSender.onClickToPayFromCard(navigator.currentScreen)
        navigator.pushPayFromCardScreen(productId)
    }

    /**
     * Public entry for retrying the details request, delegating to the private fetchCardDetails.
     */
    fun retryFetchCardDetails() = fetchCardDetails()

    /**
     * Differs from showGracePeriodAndDebtRequested only by the true flag and by sending no
     * analytics.
     */
    fun showDebtRequested() {
        state.card?.let { navigator.pushGracePeriodAndDebt(it.bankProductId, true) }
    }

    fun showGracePeriodAndDebtRequested() {
        state.card?.let {
            analyticsHandler.onMyProductsCardGracePeriodDebtClicked()
            navigator.pushGracePeriodAndDebt(it.bankProductId, false)
        }
    }

    fun showPrivilegesRequested() {
        if (features.premiumCreditCardAdvantages.flipperPointIsEnabled()) {
            // With no card or tariff loaded the analytics event gets an empty name.
            analyticsHandler.onMyProductsCardPrivilegesClicked(state.card?.tariff?.name.orEmpty())
            navigator.pushCardPrivilegesScreen(
                state.isPremiumStatus,
                resourceReader.getString(R.string.card_privilege_link_title)
            )
        } else {
            eventsQueue.offer(CardEvent.ShowPrivileges)
        }
    }

    fun showTariffAndDetailsRequested() {
        navigator.pushTariffAndDetailsScreen(checkNotNull(state.card?.bankProductId))
    }

    fun showLoyaltyRequested() {
        state.card?.let {
            navigator.pushCardLoyaltyDetailsScreen(
                it.bankProductId,
                it.cardId,
                LoyaltyDepartureScreen.CARD_INFO
            )
        }
    }

    fun openCardDetail(card: CardUiEntity) {
        navigator.pushCardLoyaltyDetailsScreen(
            card.bankProductId,
            card.cardId,
            LoyaltyDepartureScreen.CARD_HEADER
        )
    }

    fun showCardInsuranceRequested() {
        // An active insurance opens the details with a null card id; otherwise the current card id
        // is passed, which is null while no card is loaded.
        navigator.pushInsuranceDetailsScreen(
            INSURANCE_CARD_TYPE,
            if (state.isCardInsuranceActive) null else state.card?.cardId
        )
    }

    fun showRenameRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.RENAME)
        features.cardRenameFeature.flipperPoint { navigator.pushCardRenameScreen(productId) }
    }

    fun openChat() {
        navigator.pushChatScreen()
    }

    /**
     * Refill actions do nothing until a card is loaded because they need its currency; the wallet
     * variants pass a null amount and their own transfer source.
     */
    fun refillCardP2P(amount: Long?) {
        analyticsSender.onClickToRefillCard(navigator.currentScreen)
        state.card?.let { navigator.pushRefillCardP2PScreen(amount, productId, it.money.currency, CardTransferSource.AnyCard) }
    }

    fun refillCardMy(amount: Long?) {
        analyticsSender.onClickToRefillCard(navigator.currentScreen)
        state.card?.let { navigator.pushRefillCardMyScreen(amount, productId, it.money.currency) }
    }

    fun refillCardSamsungPay() {
        state.card?.let { navigator.pushRefillCardP2PScreen(null, productId, it.money.currency, CardTransferSource.SamsungPay) }
    }

    fun refillCardGooglePay() {
        state.card?.let { navigator.pushRefillCardP2PScreen(null, productId, it.money.currency, CardTransferSource.GooglePay) }
    }

    fun refreshCard() {
        fetchCard(productId, isRefresh = true)
    }

    /**
     * A card without a title raises no dialog.
     */
    fun showUnblockRequested() {
        state.card?.title?.let { cardTitle ->
            eventsQueue.offer(CardEvent.ShowUnblock(cardTitle))
        }
    }

    fun showBlockRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.BLOCK)
        state.card?.title?.let { cardTitle ->
            eventsQueue.offer(CardEvent.ShowBlock(cardTitle))
        }
    }

    fun showReissueInfo() {
        features.cardReissueFeature.flipperPoint {
            navigator.pushReissueInfoScreen(productId)
        }
    }

    fun showSmsInfoRequested() {
        analyticsHandler.onMyProductSettingsItemClicked(ProductSettingsItemType.NOTIFICATIONS)
        navigator.pushSmsInfoSettingsScreen()
    }

    fun showAdditionalCardRequested() {
        state.card?.cardId?.let { cardId -> navigator.pushAdditionalCardOrderScreen(cardId) }
    }

    fun showRefill() {
        eventsQueue.offer(
            CardEvent.ShowRefill(
                state.samsungPayAvailable,
                state.googlePayAvailable
            )
        )
    }

    /**
     * Only true values pass the filter, and each one pushes the onboarding screen again.
     */
    private fun observePlusStatusOnboarding() {
        shouldShowPlusStatusOnboarding(productId)
            .filter(::valueIsTrue)
            .subscribe({
                navigator.pushPlusStatusOnboardingScreen()
            }, Timber::e)
            .autoDispose()
    }

    private fun updateSamsungPayAvailability(available: Boolean) {
        setState(currentState().copy(samsungPayAvailable = available))
    }

    private fun updateGooglePayAvailability(available: Boolean) {
        setState(currentState().copy(googlePayAvailable = available))
    }

    private fun initialState() = CardViewState(
        toolbarTitleRes = null,
        card = null,
        cardLcenState = LcenState.None,
        detailedCardStateLcenState = LcenState.None,
        detailedCardState = null,
        samsungPayAvailable = false,
        googlePayAvailable = false,
        showOtpModalProgress = false,
        isCardInsuranceActive = false,
        isPremiumStatus = false,
        isPrivateStatus = false,
        isDebtShow = false,
        isReissueAvailableInApp = false,
        cardActionTabType = CardActionTabType.UNDEFINED,
        cardInformationBlocks = emptyList(),
        alert = null,
        infoActions = emptyList(),
        settingsActions = emptyList(),
        tabBadges = emptySet()
    )

    private fun requestReissue() {
        features.cardReissueFeature.flipperPoint {
            // Reads isReissueAvailableInApp, which stays false until updateCardInfo has processed
            // a card.
            navigator.pushReissueScreen(productId, currentState().isReissueAvailableInApp)
        }
    }

    private fun currentState(): CardViewState {
        return state
    }

    private fun reduceState(reducer: (CardViewState) -> CardViewState) {
        setState(reducer(currentState()))
    }

    /**
     * Sets Loading before subscribing, so the view shows progress at once even if the interactor
     * emits nothing immediately.
     */
    private fun fetchCard(
        bankProductId: String,
        isRefresh: Boolean
    ) {
        reduceState {
            it.copy(cardLcenState = LcenState.Loading)
        }

        // The property is invoked explicitly so the call does not resolve to this method
        fetchCard.invoke(bankProductId, isRefresh)
            .subscribe({
                // mapContentUnit keeps only the state kind; the fetched card itself reaches the
                // screen through the content stream, not through this result.
                reduceState { state ->
                    state.copy(cardLcenState = it.mapContentUnit())
                }

                if (it is LcenState.Error) {
                    // notifyOnDismiss is the inverse of isRefresh: the first load gives true, a
                    // pull-to-refresh or a post-block refetch gives false.
                    eventsQueue.offer(CardEvent.ShowError(it.asError(), !isRefresh))
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    private fun fetchCardDetails() {
        // Only the loading state of the details is stored here; the details data is applied by
        // updateCreditCardDetails.
        fetchCardDetails.invoke(productId, true)
            .subscribe({
                reduceState { state ->
                    state.copy(detailedCardStateLcenState = it.mapContentUnit())
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    /**
     * Fire-and-forget: the result is discarded and errors are logged; the request starts only with
     * the card insurance toggle on.
     */
    private fun requestInsuranceStatuses() {
        if (features.cardInsuranceFeature.flipperPointIsEnabled()) {
            fetchInsuranceStatuses(INSURANCE_CARD_TYPE, false)
                .subscribe({}, Timber::e)
                .autoDispose()
        }
    }

    /**
     * The delegated state property already generates a JVM setter named setState(CardViewState);
     * renaming this method's JVM name avoids the signature clash.
     */
    @JvmName("applyState")
    private fun setState(state: CardViewState) {
        this.state = state
    }

    private fun updateCardInfo(card: Card, insuranceStatus: InsuranceStatus?) {
        val uiEntity = card.toCardUiEntity()

        // Compared by equals, so an emission with the same card and insurance status leaves state
        // untouched and starts no details fetch.
        if (card != currentCard || insuranceStatus != currentInsuranceStatus) {
            currentCard = card
            currentInsuranceStatus = insuranceStatus

            // The insurance block is appended only for a present, active status; a null status
            // also leaves isCardInsuranceActive false.
            val informationUiEntities = if (insuranceStatus != null && insuranceStatus.isActive) {
                card.toInformationBlocks(resourceReader) + insuranceStatus.toInformationBlock(resourceReader)
            } else {
                card.toInformationBlocks(resourceReader)
            }

            // Debt mode needs both the toggle and a card in debt; in that mode the information
            // blocks are emptied here and in updateCreditCardDetails.
            val isDebtShow = Features.creditDebtFeature.flipperPointIsEnabled() && card.isDebt

            // The block list is replaced outright, which drops credit blocks added earlier; when
            // details are present, the same content emission adds them back right after.
            reduceState { state ->
                state.copy(
                    toolbarTitleRes = card.getToolbarTitleResourceId(),
                    card = uiEntity,
                    alert = card.toAlertUiEntity(features.cardReissueFeature.flipperPointIsEnabled()),
                    cardInformationBlocks = if (isDebtShow) emptyList() else informationUiEntities.distinct(),
                    infoActions = state.infoActions,
                    settingsActions = state.settingsActions,
                    isReissueAvailableInApp = uiEntity.reissue.isAvailableInApp,
                    isCardInsuranceActive = insuranceStatus?.isActive ?: false,
                    isDebtShow = isDebtShow
                )
            }

            // Each new card or insurance status triggers a fresh details request with its second
            // argument true.
            fetchCardDetails()
        }
    }

    private fun updateActionTabs(cardContent: CardContent) {
        val mySettingsActions = cardContent.card.toAvailableSettingsActions(
            cardContent.clientInfo,
            cardContent.insuranceOpt.toNullable(),
            cardContent.canBeSalaryCard,
            cardContent.viewedCardActionElements
        )
        val cardInfoActions = cardContent.card.toAvailableInfoActions(
            cardContent.clientInfo.isPrivileged(),
            cardContent.viewedCardActionElements
        )
        // Only the settings tab can get a badge here; the info tab never does, and a set without
        // SETTING clears an earlier badge.
        val tabBadge = mutableSetOf<ProductTabType>()

        if (mySettingsActions.hasBadge) tabBadge.add(ProductTabType.SETTING)

        reduceState { state ->
            state.copy(
                infoActions = cardInfoActions,
                settingsActions = mySettingsActions.actions,
                tabBadges = tabBadge
            )
        }
    }

    private fun updateCreditCardDetails(details: CreditCardDetails) {
        // Non-credit cards, or no card yet, leave the state unchanged.
        val uiEntity = state.card as? CardUiEntity.CreditCardUiEntity

        if (uiEntity != null) {
            reduceState { state ->
                val informationBlocks = details.toInformationBlocks(
                    uiEntity.money.currency,
                    resourceReader
                )

                state.copy(
                    detailedCardState = details.toUiEntity(
                        uiEntity.hasOverduePayment,
                        uiEntity.money.currency
                    ),
                    cardInformationBlocks = when (state.isDebtShow) {
                        // Old credit blocks are removed before new ones are appended, so repeated
                        // details do not stack. Example: [A, C1] with C1 a credit block and new
                        // [C2, C3] becomes [A] + [C2, C3], then distinct keeps [A, C2, C3].
                        true -> emptyList()
                        else -> (
                                state.cardInformationBlocks.filterNot {
                                    it is CardInformationUiEntity.CreditCardInformationUiEntity
                                } + informationBlocks
                                ).distinct()
                    }
                )
            }
        }
    }

    fun changeProductTab(type: ProductTabType) {
        val tabType = type.toCardActionTabType()

        // Choosing the tab already selected changes nothing and sends no analytics.
        if (state.cardActionTabType != tabType) {
            reduceState { state -> state.copy(cardActionTabType = tabType) }
            analyticsHandler.onCardActionTabClicked(tabType)
        }
    }

    private companion object {
        /**
         * Result key that round-trips through the salary card ability screen into
         * dialogResultRequested.
         */
        const val SALARY_CARD_ABILITY_OK_RESULT_KEY = "salary_card_ability_ok_result_key"
        /**
         * Insurance type sent both when requesting statuses and when opening insurance details.
         */
        const val INSURANCE_CARD_TYPE = "ins_card"
    }
}

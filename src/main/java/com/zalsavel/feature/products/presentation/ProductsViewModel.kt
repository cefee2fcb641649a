/*
 * Runs the products home screen. All UI state lives in one ProductsState inside stateLiveData, and
 * every change replaces it with a modified copy. Each public LiveData maps one slice of that state
 * and drops repeated values. The init block starts subscriptions for analytics, intros behind
 * feature toggles, background, notifications, QR availability, client type, quick actions, widget
 * events and theme; each writes its result back into the state or navigates. Refreshes merge the
 * widget refresh Completables. Lifecycle callbacks go to the widgets, quick-action calls go to the
 * delegate, and onCleared releases widgets, the delegate and the deeplink authorized zone.
 */
package com.zalsavel.feature.products.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.intro.Intros
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.appupdate.AppUpdateFeature
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.api.binbank.BinBankIntroFeature
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.domain.theme.AppThemeModel
import com.zalsavel.feature.presentation.background.toNoBlurBackgroundUiEntity
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.products.R
import com.zalsavel.feature.products.di.ProductsListWidgets
import com.zalsavel.feature.products.di.SliderWidgets
import com.zalsavel.feature.products.domain.FilterWidgetsInteractor
import com.zalsavel.feature.products.domain.IsQrScanAvailableInteractor
import com.zalsavel.feature.products.domain.NeedShowCardsShowcaseInteractor
import com.zalsavel.feature.products.domain.SetCardsShowcaseWasShownInteractor
import com.zalsavel.feature.products.domain.ShouldShowClientInfoIntrosInteractor
import com.zalsavel.feature.products.domain.ShouldShowLightPremiumIntroInteractor
import com.zalsavel.feature.products.domain.ShouldShowPlusStatusIntroInteractor
import com.zalsavel.feature.products.domain.ShouldShowPremiumIntroInteractor
import com.zalsavel.feature.products.domain.ShouldShowPremiumUpStatusIntroInteractor
import com.zalsavel.feature.products.domain.ShouldShowRtmIntrosInteractor
import com.zalsavel.feature.products.quickActions.presentation.ProductsViewModelQuickActionsDelegate
import com.zalsavel.feature.products.quickActions.presentation.QuickActionsReceiver
import com.zalsavel.feature.root.domain.LoginAnalyticsInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.valueIsTrue
import com.redmadrobot.flipper.flipperPoint
import com.redmadrobot.flipper.flipperPointAb
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * The two widget lists are told apart only by their SliderWidgets and ProductsListWidgets
 * qualifiers, since both are injected as lists. The navigator is internal so code outside the
 * class can reach it.
 */
internal class ProductsViewModel @Inject constructor(
    loginAnalytics: LoginAnalyticsInteractor,
    private val globalBuildConfig: GlobalBuildConfig,
    private val notificationFeature: NotificationFeature,
    private val binBankIntroFeature: BinBankIntroFeature,
    private val backgroundFeature: BackgroundFeature,
    private val isQrScanAvailable: IsQrScanAvailableInteractor,
    private val shouldShowPremiumIntro: ShouldShowPremiumIntroInteractor,
    private val shouldShowLightPremiumIntro: ShouldShowLightPremiumIntroInteractor,
    private val shouldShowPremiumUpStatusIntro: ShouldShowPremiumUpStatusIntroInteractor,
    private val shouldShowPlusStatusIntro: ShouldShowPlusStatusIntroInteractor,
    private val shouldShowClientProfileIntro: ShouldShowClientInfoIntrosInteractor,
    private val shouldShowRtmIntro: ShouldShowRtmIntrosInteractor,
    private val filterWidgets: FilterWidgetsInteractor,
    private val needShowCardsShowcase: NeedShowCardsShowcaseInteractor,
    private val setCardsShowcaseWasShown: SetCardsShowcaseWasShownInteractor,
    @param:SliderWidgets private val allSliderWidgets: List<SliderWidget>,
    @param:ProductsListWidgets private val allProductWidgets: List<ProductsListWidget>,
    internal val navigator: LocalProductsNavigator,
    private val quickActionsDelegate: ProductsViewModelQuickActionsDelegate,
    private val registrationFeature: RegistrationFeature,
    private val appThemeModel: AppThemeModel,
    private val deeplinkFeature: DeeplinkFeature,
    private val appUpdateFeature: AppUpdateFeature,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel(), LifecycleObserver, QuickActionsReceiver {

    // This is the one source of truth. createInitialState runs while the class is being built, so
    // it may only use constructor properties and not other fields declared below.
    private val stateLiveData = MutableLiveData(createInitialState())

    val background = stateLiveData
        .map { it.background }
        .distinctUntilChanged()

    val showModalProgress = stateLiveData
        .map { it.showModalProgress }
        .distinctUntilChanged()

    val isRefreshing = stateLiveData
        .map { it.isRefreshing }
        .distinctUntilChanged()

    val sliderState = stateLiveData
        .map { it.slider }
        .distinctUntilChanged()

    val quickActionWidgets = stateLiveData
        .map { it.quickActions }
        .distinctUntilChanged()

    // Repeats are dropped by comparing the whole products slice before it is mapped to its
    // widgets. A change anywhere inside ProductListState therefore re-emits the widget list, even
    // if the list itself is unchanged.
    val productWidgets = stateLiveData
        .distinctUntilChanged { it.products }
        .map { it.products.widgets }

    val toolbar = stateLiveData
        .map { it.toolbar }
        .distinctUntilChanged()

    val appTheme = stateLiveData
        .map { it.appTheme }
        .distinctUntilChanged()

    // Reads and writes go straight through stateLiveData
    private var state: ProductsState by stateLiveData.delegate()

    // Order matters here. The delegate must get stateLiveData before its events are merged. Widget
    // events are subscribed before the first refresh, so events a widget emits while refreshing
    // already have a listener.
    init {
        // Fire-and-forget: the result is ignored and any error is only logged.
        loginAnalytics.invoke()
            .subscribe({ }, Timber::e)
            .autoDispose()

        // flipperPoint calls the given function only when that toggle is enabled. The same pattern
        // gates the status intros, profile intros and client type below.
        Features.appUpdateFeature.flipperPoint(::checkAppUpdate)
        checkCardsShowcase()
        checkBinBankIntro()
        Features.premiumUpStatusIntroFeature.flipperPoint(::checkAirbackStatus)
        Features.plusStatusIntroFeature.flipperPoint(::checkPlusStatus)
        // One toggle gates both premium intros. Both may end in pushIntroScreen.
        if (Features.premiumIntroFeature.flipperPointIsEnabled()) {
            checkPremiumIntro()
            checkLightPremiumIntro()
        }
        Features.profileIntrosFeature.flipperPoint(::checkProfileIntrosStatus)
        subscribeBackground()
        subscribeUnreadNotifications()
        checkQrScanAvailability()
        Features.unitedHistory.flipperPoint(::updateClientType)
        // The delegate writes its quick-action slices into this same stateLiveData.
        quickActionsDelegate.initialize(stateLiveData)
        // Events from the delegate are sent on through this model's eventsQueue, so the view
        // watches a single queue.
        quickActionsDelegate.eventsQueue.merge(eventsQueue)
        subscribeWidgetEvents()
        subscribeAppTheme()
        refreshWidgets(false)

        // Reset to false in onCleared, so the authorized flag lasts exactly as long as this model.
        deeplinkFeature.setAuthorizedZone(true)
    }

    // The ToolbarState arguments are positional. The QR flag starts false until
    // checkQrScanAvailability emits, and the client type starts UNKNOWN until updateClientType
    // emits. The slider and product lists start from the filtered widget lists. Quick actions
    // start with every LcenState at Loading, empty lists, the delegate's initial tabs and
    // Templates selected.
    private fun createInitialState(): ProductsState = ProductsState(
        background = backgroundFeature.getBackground().toNoBlurBackgroundUiEntity(),
        showModalProgress = false,
        toolbar = ToolbarState(
            false,
            // QR Scan is initially unavailable
            false,
            globalBuildConfig.isDebug,
            ClientInfoSegment.Type.UNKNOWN,
            globalBuildConfig.isDebug
        ),
        slider = SliderState(
            filterWidgets(allSliderWidgets),
            0,
            true
        ),
        quickActions = QuickActionsState(
            LcenState.Loading,
            emptyList(),
            LcenState.Loading,
            emptyList(),
            0,
            LcenState.Loading,
            emptyList(),
            LcenState.Loading,
            emptyList(),
            LcenState.Loading,
            quickActionsDelegate.initialTabs,
            TabType.Templates,
            0
        ),
        products = ProductListState(
            filterWidgets(allProductWidgets),
            0
        ),
        isRefreshing = false,
        appTheme = appThemeModel.get()
    )

    // Runs only under the unitedHistory toggle. Each client type emission replaces just the
    // toolbar's clientType.
    internal fun updateClientType() {
        registrationFeature.clientTypeLive.subscribe(
            {
                state = state.copy(
                    toolbar = state.toolbar.copy(clientType = it.type)
                )
            },
            Timber::e
        ).autoDispose()
    }

    // Errors here are not just logged: subscribeWithErrorMessage sends them to eventsQueue as
    // message events.
    private fun subscribeAppTheme() {
        appThemeModel.appThemeLive().subscribeWithErrorMessage(eventsQueue) {
            state = state.copy(appTheme = it)
        }
    }

    // Update runs filterWidgets again over every injected product widget, so a widget can appear
    // in or vanish from the list. All other events share handleWidgetEvent.
    internal fun handleProductWidgetEvent(event: Widget.Event) {
        if (event == Widget.Event.Update) {
            state = state.updateProductsWidgets(filterWidgets(allProductWidgets))
        } else {
            handleWidgetEvent(event)
        }
    }

    // Same as the product handler, but the filtered result replaces the slider widgets.
    internal fun handleSliderWidgetEvent(event: Widget.Event) {
        if (event == Widget.Event.Update) {
            state = state.updateSliderWidgets(filterWidgets(allSliderWidgets))
        } else {
            handleWidgetEvent(event)
        }
    }

    // The when is exhaustive over Widget.Event. Update throws IllegalStateException because both
    // callers catch it first, so calling this directly with Update crashes.
    private fun handleWidgetEvent(event: Widget.Event) {
        when (event) {
            is Widget.Event.DialogShown -> eventsQueue.offer(WidgetDialogShown)
            is Widget.Event.ToggleModalProgress -> {
                state = state.copy(showModalProgress = event.show)
            }
            is Widget.Event.ErrorMessageEvent -> eventsQueue.offer(
                ErrorMessageEvent(event.errorMessage)
            )
            is Widget.Event.MessageEvent -> eventsQueue.offer(MessageEvent(event.message))
            // error() throws. Any new caller must filter out Update before calling.
            Widget.Event.Update -> error("Should be handled before handleWidgetEvent.")
        }
    }

    // Uses the same no-blur conversion as the initial state, so live updates match the first
    // frame.
    private fun subscribeBackground() {
        backgroundFeature.getBackgroundLive()
            .map { it.toNoBlurBackgroundUiEntity() }
            .subscribe(
                { state = state.copy(background = it) },
                Timber::e
            )
            .autoDispose()
    }

    // An upstream error turns into one false value and ends the stream. The badge is then hidden
    // and gets no more updates.
    private fun subscribeUnreadNotifications() {
        notificationFeature
            .hasUnreadNotifications
            .onErrorReturnItem(false)
            .subscribe(
                { hasUnreadNotifications ->
                    state = state.copy(
                        toolbar = state.toolbar.copy(
                            hasUnreadNotifications = hasUnreadNotifications
                        )
                    )
                },
                Timber::e
            )
            .autoDispose()
    }

    // The event streams of all widgets of one kind are merged into one subscription. If any single
    // widget's stream errors, the whole merged subscription ends and the error is only logged.
    private fun subscribeWidgetEvents() {
        Observable
            .merge(allSliderWidgets.map { it.getEvents() })
            .subscribe(::handleSliderWidgetEvent, Timber::e)
            .autoDispose()

        Observable
            .merge(allProductWidgets.map { it.getEvents() })
            .subscribe(::handleProductWidgetEvent, Timber::e)
            .autoDispose()
    }

    // onErrorComplete on each widget keeps one failing widget from cancelling the others. If a
    // list is empty, its merge completes at once.
    private fun refreshWidgets(forceRefresh: Boolean) {
        val sliderWidgetsRefresh = Completable
            .merge(allSliderWidgets.map { it.refresh(forceRefresh).onErrorComplete() })

        val productWidgetsRefresh = Completable
            .merge(allProductWidgets.map { it.refresh(forceRefresh).onErrorComplete() })

        // Slider loading is cleared as soon as the slider group finishes, even while products are
        // still loading. isRefreshing is cleared on the UI thread only after both groups finish.
        // For a pull-to-refresh: refreshRequested sets it true, then both merges complete and it
        // goes back to false.
        sliderWidgetsRefresh
            .doOnComplete { state = state.toggleSliderLoading(false) }
            .mergeWith(productWidgetsRefresh)
            .observeOn(threadScheduler.ui())
            .subscribe({ state = state.copy(isRefreshing = false) }, Timber::e)
            .autoDispose()

        // Quick actions reload only on a forced refresh, such as pull-to-refresh or a virtual card
        // result. The first load and onResume leave them alone.
        if (forceRefresh) {
            quickActionsDelegate.refreshRequested(forceRefresh)
        }
    }

    // Only true values navigate; false emissions are dropped by the filter.
    private fun checkBinBankIntro() {
        binBankIntroFeature.getShowBinBankIntro()
            .filter(::valueIsTrue)
            .subscribe(
                { navigator.pushBinBankIntroScreen() },
                Timber::e
            )
            .autoDispose()
    }

    // When the showcase is due, it is marked as shown first. The cardOrderFeature A/B toggle then
    // picks one of the two lambdas, and the one picked is invoked at once.
    private fun checkCardsShowcase() {
        needShowCardsShowcase()
            .filter(::valueIsTrue)
            .subscribe(
                {
                    setCardsShowcaseWasShown()
                    Features.cardOrderFeature.flipperPointAb<() -> Unit>(
                        { navigator.pushCardOrderScreen() },
                        { navigator.pushCardsShowcaseScreen() }
                    ).invoke()
                },
                Timber::e
            )
            .autoDispose()
    }

    // Leads to the same pushIntroScreen as checkPremiumIntro, and both run under the same toggle.
    private fun checkLightPremiumIntro() {
        shouldShowLightPremiumIntro().filter(::valueIsTrue)
            .subscribe(
                { navigator.pushIntroScreen() },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Check whether premium up intro should be shown and show it if needed
     */
    internal fun checkAirbackStatus() {
        // Nothing happens when the interactor emits false.
        shouldShowPremiumUpStatusIntro().filter(::valueIsTrue)
            .subscribe({ navigator.pushAirbackIntroScreen() }, Timber::e)
            .autoDispose()
    }

    /**
     * Check whether plus status intro should be shown and show it if needed
     */
    internal fun checkPlusStatus() {
        // Does not navigate. It sends ShowPlusStatusIntro through eventsQueue so the view can show
        // the intro.
        shouldShowPlusStatusIntro().filter(::valueIsTrue)
            .subscribe({ eventsQueue.offer(ShowPlusStatusIntro) }, Timber::e)
            .autoDispose()
    }

    /**
     * Check whether premium intro should be shown and show it if needed
     */
    private fun checkPremiumIntro() {
        shouldShowPremiumIntro().filter(::valueIsTrue)
            .subscribe({ navigator.pushIntroScreen() }, Timber::e)
            .autoDispose()
    }

    /**
     * Check whether profile intros should be shown and show them if needed
     */
    internal fun checkProfileIntrosStatus() {
        // Only two intro names open the screen. AIRBACK_NO_OPENCARD also needs its own toggle, and
        // any other name is ignored.
        shouldShowClientProfileIntro()
            .subscribe(
                { clientProfileIntros ->
                    when (clientProfileIntros.introName) {
                        Intros.EXCHANGE_ORDERS -> navigator.pushProfileIntrosScreen(clientProfileIntros)
                        Intros.AIRBACK_NO_OPENCARD -> {
                            if (Features.profileIntrosNoOpenCardFeature.flipperPointIsEnabled()) {
                                navigator.pushProfileIntrosScreen(clientProfileIntros)
                            }
                        }
                        else -> Unit
                    }
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Checks if QR Scan is available
     */
    private fun checkQrScanAvailability() {
        // Every emission overwrites showQrScan, so the toolbar follows the current availability,
        // not just the first value.
        isQrScanAvailable()
            .subscribe(
                { qrScanAvailable ->
                    state = state.copy(
                        toolbar = state.toolbar.copy(
                            showQrScan = qrScanAvailable
                        )
                    )
                },
                Timber::e
            )
            .autoDispose()
    }

    // The live stream is subscribed before the fetch starts, so the fetched result reaches a
    // subscriber that already exists. HARD opens its screen only if it has not been shown yet;
    // BLOCK opens every time. NONE moves on to the RTM intro check under its toggle, and any other
    // type does nothing. For example, HARD that was already shown leads to no screen at all.
    internal fun checkAppUpdate() {
        appUpdateFeature.updateInfoLive
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    when {
                        it.notificationType == NotificationType.HARD && !appUpdateFeature.isNotificationShowed(
                            NotificationType.HARD
                        ) -> navigator.pushHardAppUpdateScreen()
                        it.notificationType == NotificationType.BLOCK -> navigator.pushBlockingAppUpdateScreen()
                        it.notificationType == NotificationType.NONE -> Features.rtmFeature.flipperPoint(::checkRtmIntro)
                    }
                },
                Timber::e
            )
            .autoDispose()

        // The fetch result is thrown away on purpose; its data arrives through updateInfoLive
        // above.
        appUpdateFeature.fetchUpdateInfo()
            .scheduleIoToUi(threadScheduler)
            .subscribe({ /* Do nothing */ }, Timber::e)
            .autoDispose()
    }

    // Reached only from the NONE branch of checkAppUpdate, so the RTM intro never competes with an
    // update screen.
    internal fun checkRtmIntro() {
        shouldShowRtmIntro()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { shouldShowRtmIntro ->
                    if (shouldShowRtmIntro) navigator.pushRtmIntroScreen()
                },
                Timber::e
            )
            .autoDispose()
    }

    // The new theme reaches the view through the subscribeAppTheme subscription, not through a
    // direct state write.
    @Suppress("unused")
    fun changeDemoThemeRequested() {
        appThemeModel.toggle()
    }

    fun designKitDemoRequested() {
        navigator.pushDesignKitDemoScreen()
    }

    // Only this exact string result forces a refresh of the widgets and quick actions. Any other
    // result, including null, is ignored.
    fun handleNavigationResult(result: Any?) {
        when (result) {
            "VIRTUAL_CARD_SUCCESS_RESULT" -> {
                refreshWidgets(forceRefresh = true)
            }
        }
    }

    fun notificationsHistoryRequested() {
        navigator.pushNotificationsHistoryScreen()
    }

    // Widgets and the delegate are cleared and the deeplink zone is reset before the base class
    // cleanup.
    override fun onCleared() {
        allSliderWidgets.forEach(SliderWidget::clear)
        allProductWidgets.forEach(ProductsListWidget::clear)
        quickActionsDelegate.clear()
        deeplinkFeature.setAuthorizedZone(false)
        super.onCleared()
    }

    // Because map is used, this returns the list of each widget's onPause result; the list is
    // unused.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = allProductWidgets.map { it.onPause() }

    // A non-forced refresh runs before the widgets are told to resume. The first resume after init
    // therefore refreshes again, just after the refresh started in init.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refreshWidgets(false)
        allSliderWidgets.forEach(SliderWidget::onResume)
        allProductWidgets.forEach(ProductsListWidget::onResume)
    }

    // Both ids are checked before the action is read. A null or empty source wins over a bad
    // target, and either one sends one error message and stops. After these checks the compiler
    // treats both ids as non-null String.
    fun productsContextActionRequested(
        selectedProductId: String?,
        targetProductId: String?,
        action: ProductContextActionType
    ) {
        if (selectedProductId.isNullOrEmpty()) {
            eventsQueue.offer(ErrorMessageEvent(R.string.source_not_available_error))
            return
        } else if (targetProductId.isNullOrEmpty()) {
            eventsQueue.offer(ErrorMessageEvent(R.string.destination_not_available_error))
            return
        }

        when (action) {

            ProductContextActionType.CardToCard ->
                navigator.pushCardToCardTransferScreen(
                    selectedProductId,
                    targetProductId
                )

            // Selling metal to a card and to an account both go to the same sell screen, with the
            // ids in the same order.
            ProductContextActionType.MetalToCard,
            ProductContextActionType.MetalToAccount -> navigator.pushMetalSellScreen(
                selectedProductId,
                targetProductId
            )

            // Buying metal from an account and from a card share the buy screen.
            ProductContextActionType.AccountToMetal,
            ProductContextActionType.CardToMetal -> navigator.pushMetalBuyScreen(
                selectedProductId,
                targetProductId
            )

            // Every transfer between accounts and cards other than CardToCard uses the internal
            // transfer screen.
            ProductContextActionType.AccountToCard,
            ProductContextActionType.AccountToAccount,
            ProductContextActionType.CardToAccount -> navigator.pushInternalTransferScreen(
                selectedProductId,
                targetProductId
            )
            // Any action type not listed falls to else and does nothing.
            ProductContextActionType.AccountToInvest,
            ProductContextActionType.CardToInvest -> navigator.pushRefillInvestmentScreen(selectedProductId, targetProductId)
            else -> {
                /* do nothing */
            }
        }
    }

    fun productsPrivacyScreenRequested(bankProductId: String) {
        navigator.pushProductPrivacyScreen(bankProductId)
    }

    fun profileRequested() {
        navigator.pushProfileScreen()
    }

    fun qrScanRequested() {
        navigator.pushQrScanScreen()
    }

    // isRefreshing is set before the refresh starts. refreshWidgets clears it once all widget
    // refreshes finish.
    fun refreshRequested() {
        state = state.copy(isRefreshing = true)
        refreshWidgets(true)
    }

    // This and the QuickActionsReceiver overrides below only forward to the delegate, which owns
    // the quick-actions logic and its part of the state.
    override fun allAutopaymentsRequested() {
        quickActionsDelegate.allAutopaymentsRequested()
    }

    override fun allExchangesRequested() {
        quickActionsDelegate.allExchangesRequested()
    }

    override fun allInvoicesRequested() {
        quickActionsDelegate.allInvoicesRequested()
    }

    override fun allTemplatesRequested() {
        quickActionsDelegate.allTemplatesRequested()
    }

    override fun createAutopaymentRequested() {
        quickActionsDelegate.createAutopaymentRequested()
    }

    override fun createTemplateRequested() {
        quickActionsDelegate.createTemplateRequested()
    }

    override fun editAutopaymentRequested(autopaymentId: String) {
        quickActionsDelegate.editAutopaymentRequested(autopaymentId)
    }

    override fun editExchangeRequested(orderId: String) {
        quickActionsDelegate.editExchangeRequested(orderId)
    }

    override fun invoicePaymentRequested(invoiceId: String) {
        quickActionsDelegate.invoicePaymentRequested(invoiceId)
    }

    override fun refreshAutopaymentsRequested() {
        quickActionsDelegate.refreshAutopaymentsRequested()
    }

    override fun refreshExchangesRequested() {
        quickActionsDelegate.refreshExchangesRequested()
    }

    override fun refreshInvoicesRequested() {
        quickActionsDelegate.refreshInvoicesRequested()
    }

    override fun refreshTemplatesRequested() {
        quickActionsDelegate.refreshTemplatesRequested()
    }

    override fun saveFirstVisibleTabsContentItemRequested(firstVisibleItem: Int) {
        quickActionsDelegate.saveFirstVisibleTabsContentItemRequested(firstVisibleItem)
    }

    override fun tabRequested(selectedTab: TabType) {
        quickActionsDelegate.tabRequested(selectedTab)
    }

    override fun templatePaymentRequested(templateId: String) {
        quickActionsDelegate.templatePaymentRequested(templateId)
    }
}

/*
 * Drives the app's root screen: it keeps one immutable RootViewState in stateLive and exposes each
 * field as its own LiveData that fires only when that field changes. The init block subscribes to
 * several feature streams (avatar, chat count, authorization, online call, enrollments, theme).
 * Each handler writes back a copied state, and errors are mostly logged through Timber. The view
 * calls onCreate to push the first screen and welcomeAnimationEnded to start deeplink handling.
 * Navigation is delegated to rootInternalNavigator, and one-off events such as errors and deeplink
 * events go through eventsQueue.
 */
package com.zalsavel.app.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.R
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.api.authorization.AuthorizationFeature
import com.zalsavel.feature.api.avatar.AvatarFeature
import com.zalsavel.feature.api.chat.ChatFeature
import com.zalsavel.feature.api.debugpanel.DebugPanelFeature
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.api.enrollment.EnrollmentFeature
import com.zalsavel.feature.api.migration.MigrationFeature
import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.api.splash.SplashFeature
import com.zalsavel.feature.data.storage.bottomnavigation.BottomNavigationStateStorage
import com.zalsavel.feature.domain.theme.AppThemeModel
import com.zalsavel.feature.history.analytics.UnitedHistoryAnalyticsHandler
import com.zalsavel.feature.migration.VersionedFeature
import com.zalsavel.feature.root.analytics.RootAnalyticsAnalyticsEvent
import com.zalsavel.feature.root.analytics.RootAnalyticsHandler
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor
import com.zalsavel.feature.startbanner.domain.IsShowStartBannerInteractor
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.call.domain.OnlineSupportCallModel
import com.zalsavel.library.call.entity.OnlineCallState
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.pairwise
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.extensions.valueIsTrue
import com.zalsavel.library.security.GibAntiFraud
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

internal class RootViewModel @Inject constructor(
    context: Context,
    antiFraud: GibAntiFraud,
    migrationFeature: MigrationFeature,
    globalBuildConfig: GlobalBuildConfig,
    private val chatFeature: ChatFeature,
    private val avatarFeature: AvatarFeature,
    private val splashFeature: SplashFeature,
    private val appThemeModel: AppThemeModel,
    private val deeplinkHandler: DeeplinkHandler,
    private val deeplinkFeature: DeeplinkFeature,
    private val debugPanelFeature: DebugPanelFeature,
    private val enrollmentFeature: EnrollmentFeature,
    private val analyticsHandler: RootAnalyticsHandler,
    private val notificationFeature: NotificationFeature,
    private val registrationFeature: RegistrationFeature,
    @VersionedFeatures private val versionedFeatures: List<VersionedFeature>,
    private val authorizationFeature: AuthorizationFeature,
    private val isShowRootAlert: IsShowRootAlertInteractor,
    private val rootInternalNavigator: RootInternalNavigator,
    private val isShowStartBanner: IsShowStartBannerInteractor,
    private val onlineSupportCallModel: OnlineSupportCallModel,
    private val bottomNavigationStateStorage: BottomNavigationStateStorage,
    private val unitedHistoryAnalyticsHandler: UnitedHistoryAnalyticsHandler,
) : BaseViewModel() {

    /**
     * Holds only the deeplink subscription from welcomeAnimationEnded, kept apart from the other
     * subscriptions that go straight to autoDispose.
     */
    private val containerDisposable = autoDispose(ContainerDisposable())
    /**
     * The initial state is built in a field initializer, so appThemeModel, a constructor property,
     * is already set when createInitialState reads it.
     */
    private val stateLive = MutableLiveData(createInitialState())
    private val stateDelegate = stateLive.delegate()
    /**
     * Every update below has the form state = state.copy(...), so the whole RootViewState object
     * is replaced on each change.
     */
    private var state by stateDelegate

    /**
     * Each derived LiveData maps one field and applies distinctUntilChanged, so updating, say,
     * chatMessagesCount does not re-emit showBottomNavigationLive.
     */
    val showBottomNavigationLive = stateLive.map { it.showBottomNavigation }.distinctUntilChanged()
    val chatMessagesCountLive = stateLive.map { it.chatMessagesCount }.distinctUntilChanged()
    /**
     * Emits a Pair, so a change in either clientType or isAuthorized produces a new value,
     * compared by Pair equality.
     */
    val clientStatusLive = stateLive.map { it.clientType to it.isAuthorized }.distinctUntilChanged()
    val onlineSupportCallStateLive = stateLive.map { it.onlineSupportCallState }.distinctUntilChanged()
    val haveEnrollmentsLive = stateLive.map { it.haveEnrollments }.distinctUntilChanged()
    val themeLive = stateLive.map { it.appTheme }.distinctUntilChanged()
    val showModalProgressLive = stateLive.map { it.showModalProgress }.distinctUntilChanged()

    init {
        observeAvatarPath()
        observeChatMessagesCount()
        observeAuthorization()
        // The anti-fraud SDK is started with the application context only when the build config
        // flag enables it.
        if (globalBuildConfig.gibSdkEnabled) {
            antiFraud.initAndRun(context.applicationContext)
        }
        observeOnlineCallState()
        observeEnrollments()
        observeAppTheme()

        // The deeplink handler has no direct access to the view, so its events are fed into this
        // view model's eventsQueue.
        deeplinkHandler.eventListener = eventsQueue::offer
        // The handler's loading flag toggles the modal progress that the view observes through
        // showModalProgressLive.
        deeplinkHandler.loadingProgressListener = { state = state.copy(showModalProgress = it) }

        // Migration runs last in init, after all observers and deeplink listeners are in place.
        migrationFeature.migrate(versionedFeatures)
    }

    fun cancelPushesRequested() {
        notificationFeature.cancelPushes()
            .subscribe({}, { Timber.e(it) })
            .run(::autoDispose)
    }

    fun hideBottomNavigationRequested() {
        state = state.copy(showBottomNavigation = false)
        // Persists the visibility choice alongside the in-memory state, and
        // showBottomNavigationRequested does the same with true.
        bottomNavigationStateStorage.viewed = false
    }

    fun invalidateClientSegment() {
        // This re-reads the client segment on demand and writes it into state the same way
        // observeAvatarPath does.
        registrationFeature.clientType
            .subscribe({ state = state.copy(clientType = it.type) }, { Timber.e(it) })
            .run(::autoDispose)
    }

    fun pushNotificationsScreen() {
        rootInternalNavigator.pushNotifications()
    }

    fun saveDeeplinkRequested(uri: Uri) {
        deeplinkFeature.saveDeeplink(uri)
    }

    fun showBottomNavigationRequested() {
        state = state.copy(showBottomNavigation = true)
        bottomNavigationStateStorage.viewed = true
    }

    fun splashFinished() {
        splashFeature.setFinishedState()
    }

    fun welcomeAnimationEnded() {
        // combineLatest re-emits whenever either input changes. For example, a route with
        // isAuthRequired = true seen while isAuthorizedZone is false is held back, and it is
        // handled once the zone flips to true.
        Observable.combineLatest(
            deeplinkFeature.isAuthorizedZoneLive(),
            deeplinkFeature.getDeeplinkLive(),
            zipToPair()
        )
            .subscribe({ (isAuthorizedZone, route) ->
                if (!route.isAuthRequired || isAuthorizedZone) {
                    // The saved deeplink is cleared before the route runs, so the same route is
                    // not handled again from the stored value.
                    deeplinkFeature.clearDeeplink()
                    deeplinkHandler(route)
                }
            }, { Timber.e(it) })
            .run { setTo(containerDisposable) }
    }

    fun onUnitedHistorySelectRequested() {
        unitedHistoryAnalyticsHandler.onClickToUnitedHistoryBottomTab()
    }

    fun onlineCallRequested() {
        rootInternalNavigator.pushOnlineCall()
    }

    fun showDebugNotification() {
        debugPanelFeature.showDebugNotification()
    }

    fun hideDebugNotification() {
        debugPanelFeature.hideDebugNotification()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops work started by the deeplink handler, whose subscriptions live in its own
        // container rather than in this view model's.
        deeplinkHandler.disposables.clear()
        // Clearing the root view model also ends the authorized session.
        authorizationFeature.logout()
    }

    fun onCreate() {
        pushInitialScreen()
    }

    fun onScreenStarted(screen: String) {
        analyticsHandler(RootAnalyticsAnalyticsEvent.AppStarted(screen))
    }

    /**
     * Every field starts at a neutral default until its stream emits. The theme is the exception:
     * it is read synchronously so the first themeLive value already matches the saved theme.
     */
    private fun createInitialState() = RootViewState(
        showModalProgress = false,
        chatMessagesCount = 0,
        isAuthorized = false,
        showBottomNavigation = false,
        clientType = ClientInfoSegment.Type.UNKNOWN,
        onlineSupportCallState = null,
        haveEnrollments = false,
        appTheme = appThemeModel.get(),
    )

    private fun observeAvatarPath() {
        // Each avatar path emission triggers a fresh client type request. The avatar value itself
        // is discarded; only the resulting segment type is stored.
        avatarFeature.getAvatarPathLive()
            .flatMapSingle { registrationFeature.clientType }
            .subscribe({ state = state.copy(clientType = it.type) }, { Timber.e(it) })
            .run(::autoDispose)
    }

    // Pops the current screen when the user goes from authorized to unauthorized
    private fun observeAuthorization() {
        // doOnNext sits before pairwise, so isAuthorized is updated for every emission, including
        // the first, which has no predecessor to pair with. Only the pair (true, false) passes the
        // filter; (false, true) and repeated values do not trigger a pop.
        authorizationFeature.isAuthorizedLive()
            .doOnNext { state = state.copy(isAuthorized = it) }
            .pairwise()
            .filter { it.first && it.second.not() }
            .subscribe({ rootInternalNavigator.pop() }, { Timber.e(it) })
            .run(::autoDispose)
    }

    private fun observeChatMessagesCount() {
        // On an upstream error the count falls back to 0 and the stream completes, so the badge
        // stops updating afterwards instead of reaching the Timber handler.
        chatFeature.getMessagesCountLive()
            .onErrorReturnItem(0)
            .subscribe({ state = state.copy(chatMessagesCount = it) }, { Timber.e(it) })
            .run(::autoDispose)
    }

    private fun observeEnrollments() {
        // Only true values pass, so enrollment availability is fetched after authorization. A
        // later false leaves haveEnrollments at its last value.
        authorizationFeature.isAuthorizedLive()
            .filter(::valueIsTrue)
            .flatMap { enrollmentFeature.isEnrollmentsAvailableLive() }
            .subscribe({ state = state.copy(haveEnrollments = it) }, { Timber.e(it) })
            .run(::autoDispose)
    }

    private fun observeOnlineCallState() {
        onlineSupportCallModel.state()
            .subscribe({
                state = state.copy(onlineSupportCallState = it)
                // An Error state is still stored in state, and a one-off error message is queued
                // on top of it.
                if (it is OnlineCallState.Error) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.online_call_error))
                }
            }, { Timber.e(it) })
            .run(::autoDispose)
    }

    private fun observeAppTheme() {
        // Unlike the other observers, it hands eventsQueue to the subscription helper instead of
        // logging errors with Timber.
        appThemeModel.appThemeLive()
            .subscribeWithErrorMessage(eventsQueue) { state = state.copy(appTheme = it) }
    }

    private fun pushInitialScreen() {
        // The checks run in priority order: start banner, then root alert, then authorization for
        // registered users, and registration for everyone else. Only the first matching screen is
        // pushed.
        if (isShowStartBanner()) {
            rootInternalNavigator.pushBanner()
        } else if (isShowRootAlert()){
            rootInternalNavigator.pushRootAlert()
        } else if (registrationFeature.isUserRegistered()) {
            rootInternalNavigator.pushAuthorization()
        } else {
            rootInternalNavigator.pushRegistration()
        }
    }
}

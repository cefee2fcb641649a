/*
 * Hosts the app's navigation container, drives its bottom navigation bar and plays a splash
 * "shutter" animation before the content is revealed. A RootViewModel taken from the scope in
 * installScope feeds LiveData streams. onCreate wires those streams to badges, theme, the progress
 * dialog, the online call banner and bottom bar visibility. Client status is observed only between
 * onResume and onPause; each emission rebuilds the menu and starts or skips the splash sequence.
 * Intents from onCreate and onNewIntent go to NFC reading, stacked destinations or deeplinks saved
 * in the view model. The class also provides IME suggestions by mirroring their state into a view
 * and a BehaviorSubject.
 */
package com.zalsavel.app.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.forEach
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.AutoTransition
import androidx.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalsavel.app.R
import com.zalsavel.app.databinding.ActivityRootBinding
import com.zalsavel.app.presentation.mappers.toHintDescription
import com.zalsavel.base.presentation.activity.BaseActivity
import com.zalsavel.base.presentation.browser.showInAppBrowser
import com.zalsavel.base.presentation.dialog.dismissAllDialogs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.resetAudioSettings
import com.zalsavel.base.presentation.fragment.ProgressProvider
import com.zalsavel.base.presentation.suggestions.ImeSuggestionsProvider
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.base.presentation.view.NavigationViewOwner
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.clientinfo.isPremiumStatus
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.feature.activity.result.IntentLauncherCallback
import com.zalsavel.feature.authorization.presentation.LogoutActivityCallbacks
import com.zalsavel.feature.domain.theme.entity.AppTheme
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.call.entity.OnlineCallState
import com.zalsavel.library.call.entity.isActive
import com.zalsavel.library.concurrent.TaskRunner
import com.zalsavel.library.nfc.reader.NfcReader
import com.zalsavel.library.presentation.extensions.ViewProperties
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.applyWindowInsets
import com.zalsavel.library.presentation.insets.ignoreWindowInsets
import com.zalsavel.library.presentation.touch.TouchEventInterceptor
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.loading.lottie.AnimationUiEntity
import com.zalsavel.uicomponent.loading.lottie.LottieProgressDialog
import com.redmadrobot.flipper.flipperPoint
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import toothpick.Lazy

class RootActivity : BaseActivity(R.layout.activity_root), NavigationViewOwner, ProgressProvider,
        ImeSuggestionsProvider {

    /**
     * Set in installScope; onCreate calls viewModel right after super.onCreate, so the scope must
     * have filled it by then or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var viewModel: RootViewModel
    /**
     * A toothpick Lazy, so the NavController is first resolved when setupNavigation calls get().
     */
    private lateinit var navControllerLazy: Lazy<NavController>
    private lateinit var binding: ActivityRootBinding
    private lateinit var nfcReader: NfcReader
    private lateinit var launcherCallback: IntentLauncherCallback

    /**
     * Makes runAfterSplash schedule the splash and shutter sequence once per activity instance;
     * later client status emissions run the callback at once.
     */
    private var transitionScheduled: Boolean = false

    /**
     * Read each time a dialog is built, so a change made by the clientStatusLive observer affects
     * only dialogs created afterwards.
     */
    override var progressAnimationRes: Int = AnimationUiEntity.Usual.animationResId

    private val progressDialogFactory: () -> LottieProgressDialog = {
        LottieProgressDialog.newInstance(progressAnimationRes)
    }

    /**
     * Every read builds a new LottieProgressDialog; a dialog already shown is found again through
     * PROGRESS_DIALOG_TAG, not through this property.
     */
    override val progressDialog: DialogFragment
        get() = progressDialogFactory()

    /**
     * Replays the latest value to new subscribers; it has no initial value, so nothing is emitted
     * until isImeSuggestionsVisible first changes.
     */
    private val visibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Exposed as a plain Observable so consumers can read it but not push values.
     */
    private val visibilityChanges: Observable<Boolean> = visibilitySubject

    /**
     * Held in a field so the same instance added in onResume can be removed in onPause; a fresh
     * lambda would not match the registered observer.
     */
    private val clientStatusObserver = Observer<Pair<ClientInfoSegment.Type, Boolean>> {
        onClientStatusChanged(it)
    }
    /**
     * Event subtypes other than the two handled here are ignored.
     */
    private fun onEvent(event: Event) {
        when (event) {
            is ErrorMessageEvent -> showError(event.errorMessageResource.toString(this))
            is RootEvent.ShowBrowser -> showInAppBrowser(event.url)
        }
    }

    private fun registerLogoutCallbacks(callbacks: LogoutActivityCallbacks) {
        callbacks.register(this)
    }

    /**
     * Any other AppTheme value leaves the theme as it is, but the window background is still
     * repainted from color_bg_primary of whatever theme is current.
     */
    private fun applyTheme(theme: AppTheme) {
        when (theme) {
            AppTheme.LIGHT -> setTheme(R.style.AppTheme_Light)
            AppTheme.DARK -> setTheme(R.style.AppTheme_Dark)
            AppTheme.PREMIUM -> setTheme(R.style.AppTheme_Premium)
            else -> Unit
        }
        window.decorView.setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
    }

    private fun setBottomNavigationVisible(visible: Boolean) {
        binding.bottomNavigation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateBottomNavigationMenu(
            authorized: Boolean,
            type: ClientInfoSegment.Type
    ) {
        val bnv = binding.bottomNavigation
        // Read before the menu is cleared, because clearing drops the item; if the new menu has no
        // item with this id, findItem returns null and nothing is checked.
        val preserveCheckedItemId = bnv.selectedItemId

        bnv.menu.clear()
        val menuResId = if (authorized) {
            R.menu.navigation_menu
        } else {
            R.menu.navigation_menu_not_authorized
        }
        bnv.inflateMenu(menuResId)

        // Only the authorized menu gets items added in code: payments at order 1, then either
        // history at order 2 or profile at order 5.
        if (authorized) {
            addMoneyOperationsItem()
            addHistoryOrProfileItem(type)
        } else {
            // The safe call skips the toggle binding when the inflated unauthorized menu has no
            // transfer item.
            bnv.menu.findItem(R.id.transfer_unauth_graph)?.flipperPoint(
                Features.transferUnauthFeature
            )
        }

        bnv.menu.findItem(preserveCheckedItemId)?.isChecked = true
        // Listeners go on after inflation and additions because clearing discarded the old items
        // and their listeners.
        setupMenuItemClicks(bnv)
    }

    /**
     * For example, (premium type, true) inflates the authorized menu with the premium profile icon
     * when united history is off, then hands the type to runAfterSplash.
     */
    private fun onClientStatusChanged(clientStatus: Pair<ClientInfoSegment.Type, Boolean>) {
        val (type, isAuthorized) = clientStatus

        updateBottomNavigationMenu(isAuthorized, type)

        // The first emission schedules the splash; every later one calls welcomeAnimationEnded
        // directly.
        runAfterSplash(type, viewModel::welcomeAnimationEnded)
    }

    /**
     * A count of 3 shows a numbered badge with 3; zero or a negative count removes the badge.
     */
    private fun updateChatBadge(count: Int) {
        if (count > 0) {
            val badge = binding.bottomNavigation.getOrCreateBadge(R.id.chat_graph)
            badge.number = count
        } else {
            binding.bottomNavigation.removeBadge(R.id.chat_graph)
        }
    }

    private fun updateEnrollmentsBadge(show: Boolean) {
        // getOrCreateBadge without a number leaves a plain dot on the offices item.
        if (show) {
            binding.bottomNavigation.getOrCreateBadge(R.id.atms_and_offices_graph)
        } else {
            binding.bottomNavigation.removeBadge(R.id.atms_and_offices_graph)
        }
    }

    private fun updateProgressDialog(show: Boolean) {
        if (show) {
            // Dismissing first keeps at most one tagged dialog; showNow commits synchronously, so
            // a later findFragmentByTag finds this dialog.
            dismissProgressDialog()
            progressDialog.showNow(supportFragmentManager, PROGRESS_DIALOG_TAG)
        } else {
            dismissProgressDialog()
        }
    }

    private fun updateOnlineCall(state: OnlineCallState?) {
        val navController = findNavController()
        // The banner is hidden on the call screen itself, even while the call is active.
        val isCallScreen = navController.currentDestination?.id == R.id.onlineCallFragment

        binding.viewOnlineCall.apply {
            visibility = if (state.isActive() && !isCallScreen) View.VISIBLE else View.GONE
            // A null state gives an empty hint through orEmpty.
            setText(state?.toHintDescription(resources).orEmpty())
        }

        // Runs on every inactive emission, not just on the change from active to inactive.
        if (state.isActive().not()) {
            resetAudioSettings()
        }
    }

    private fun addMoneyOperationsItem() {
        addPaymentsItem(R.id.money_operations_graph)
    }

    private fun addHistoryOrProfileItem(type: ClientInfoSegment.Type) {
        // The unitedHistory toggle decides which item is added; the two are never added together
        // here.
        if (Features.unitedHistory.flipperPointIsEnabled()) {
            addHistoryItem()
        } else {
            addProfileItem(type)
        }
    }

    private fun addNavigationItem(
            @IdRes menuItemId: Int,
            order: Int,
            @StringRes titleRes: Int,
            @DrawableRes iconRes: Int
    ) {
        // Menu.NONE means no group; order places the item among the menu's other items.
        binding.bottomNavigation.menu
                .add(Menu.NONE, menuItemId, order, titleRes)
                .setIcon(iconRes)
    }

    /**
     * ofArgb interpolates the two colors channel by channel over 420 ms.
     */
    private fun createBackgroundAnimator(view: View): Animator {
        return ObjectAnimator.ofArgb(
                view,
                ViewProperties.BACKGROUND,
                view.getColor(R.color.brand_blue),
                view.getColor(R.color.premium_advantages_background)
        ).apply {
            duration = 420L
        }
    }

    private fun playShutterAnimation(type: ClientInfoSegment.Type, callback: () -> Unit) {
        // Premium path: both blinds change color together for 420 ms, then the gradient animation
        // plays. When the set ends, the shutters open after 200 ms. Other types open after 900 ms.
        if (type.isPremiumStatus) {
            val blindLeftAnimator = createBackgroundAnimator(binding.viewBlindLeft)
            val blindRightAnimator = createBackgroundAnimator(binding.viewBlindRight)
            val gradientAnimator = binding.viewPremiumAnimation.gradientAnimator

            val animatorSet = AnimatorSet().apply {
                play(blindLeftAnimator).with(blindRightAnimator).before(gradientAnimator)

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                        /* unused */
                    }

                    // Animator.cancel also delivers onAnimationEnd, so a cancelled set still opens
                    // the shutters and runs the callback.
                    override fun onAnimationEnd(animator: Animator) {
                        animateShuttersOpening(ANIMATION_DURATION_PREMIUM, callback)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        /* unused */
                    }

                    override fun onAnimationStart(animator: Animator) {
                        /* unused */
                    }
                })
            }

            animatorSet.start()
        } else {
            animateShuttersOpening(ANIMATION_DURATION_BASIC, callback)
        }
    }

    /**
     * Timing for the first call with a basic type: a 100 ms splash delay, then a 900 ms delay,
     * then the transition, then splashFinished and the callback.
     */
    private fun runAfterSplash(
            type: ClientInfoSegment.Type,
            callback: () -> Unit
    ) {

        if (transitionScheduled.not()) {
            transitionScheduled = true
            TaskRunner.runDelayed(SPLASH_ANIMATION_DURATION_MS) {
                playShutterAnimation(type, callback)
            }
        } else {
            callback()
        }
    }

    /**
     * Moves the left blind so its end meets the parent's start and the right blind so its start
     * meets the parent's end, pushing both off screen; 0 is ConstraintSet.PARENT_ID.
     */
    private fun animateShuttersOpening(duration: Long, callback: () -> Unit) {
        val root = binding.root
        TaskRunner.runDelayed(duration) {
            ConstraintSet().apply {
                clone(root)
                clear(R.id.view_blind_left, ConstraintSet.START)

                connect(R.id.view_blind_left, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                connect(R.id.view_blind_left, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                connect(R.id.view_blind_left, ConstraintSet.END, 0, ConstraintSet.START)

                connect(R.id.view_blind_right, ConstraintSet.START, 0, ConstraintSet.END)
                connect(R.id.view_blind_right, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                connect(R.id.view_blind_right, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)

                clear(R.id.view_blind_right, ConstraintSet.END)
            }.also {
                root.beginDelayedTransition(
                        AutoTransition().addListener(object : Transition.TransitionListener {
                            // The view model learns the splash is finished before the caller's
                            // callback runs.
                            override fun onTransitionEnd(transition: Transition) {
                                viewModel.splashFinished()
                                callback()
                            }

                            override fun onTransitionResume(transition: Transition) {
                                /* unused */
                            }

                            override fun onTransitionPause(transition: Transition) {
                                /* unused */
                            }

                            override fun onTransitionCancel(transition: Transition) {
                                /* unused */
                            }

                            override fun onTransitionStart(transition: Transition) {
                                /* unused */
                            }
                        })
                )
            }.applyTo(root)
        }
    }

    /**
     * The extra is removed so handling the same intent again does not repeat the deeplink. The
     * special value opens notifications history. Any other value rewrites the intent into
     * ACTION_VIEW with that URI, which handleIntent then saves.
     */
    private fun handleDeeplink(intent: Intent) {
        val deeplink = intent.getStringExtra(FIELD_DEEPLINK)
        if (deeplink.isNullOrEmpty()) return
        intent.removeExtra(FIELD_DEEPLINK)
        if (deeplink == FIELD_NOTIFICATIONS_HISTORY_DEEPLINK) viewModel.pushNotificationsScreen()
        else {
            intent.run {
                action = Intent.ACTION_VIEW
                data = Uri.parse(deeplink)
            }
        }
    }

    private fun addPaymentsItem(@IdRes id: Int) {
        addNavigationItem(
                id,
                MONEY_OPERATIONS_ITEM_ORDER,
                R.string.root_navigation_payments,
                R.drawable.icon_payment
        )
    }

    private fun addProfileItem(type: ClientInfoSegment.Type) {
        val (iconId, titleId) = if (type.isPremiumStatus) {
            R.drawable.icon_profile_premium to R.string.root_navigation_profile
        } else {
            R.drawable.icon_profile to R.string.root_navigation_profile
        }
        addNavigationItem(R.id.profile_graph, PROFILE_ITEM_ORDER, titleId, iconId)
    }

    private fun addHistoryItem() {
        addNavigationItem(
                R.id.history_graph,
                HISTORY_ITEM_ORDER,
                R.string.root_navigation_history,
                R.drawable.icon_history
        )
    }

    private fun dismissProgressDialog() {
        (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? DialogFragment)
                ?.dismissAllowingStateLoss()
    }

    private fun handleIntent(intent: Intent) {
        // NFC intents go only to the reader; the early return skips both destination and deeplink
        // handling.
        if (intent.action == NfcAdapter.ACTION_TECH_DISCOVERED) {
            nfcReader.accept(intent)
            return
        } else {
            val destinationIds = intent.getIntArrayExtra(KEY_DESTINATION_IDS)
            val bundle = intent.getBundleExtra(KEY_DESTINATION_BUNDLE)

            // Each id is navigated in array order with the same bundle, so [a, b] stacks b on top
            // of a.
            if (destinationIds != null && destinationIds.isNotEmpty()) {
                // Only the ids are removed; the bundle extra stays on the intent.
                intent.removeExtra(KEY_DESTINATION_IDS)
                findNavController().run {
                    destinationIds.forEach {
                        navigate(it, bundle)
                    }
                }
            }
            handleDeeplink(intent)
        }
        // An intent re-delivered from recents carries this flag, and its old deeplink is not
        // replayed.
        val launchedFromHistory = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
        Timber.d("Intent was launched from history = $launchedFromHistory")
        // Data is taken only from ACTION_VIEW intents, including those rewritten by handleDeeplink
        // just above.
        val deeplink = intent.data.takeIf {
            intent.action == Intent.ACTION_VIEW && !launchedFromHistory
        }

        if (deeplink != null) {
            viewModel.saveDeeplinkRequested(deeplink)
        }
    }

    private fun setupNavigation() {
        val bottomNavigationView = binding.bottomNavigation
        val navController = navControllerLazy.get()
        // setupWithNavController keeps the bar's selection in step with the controller; the
        // destination listener reports screen labels.
        bottomNavigationView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(
                    this, controller, destination, arguments
            )
        }
        bottomNavigationView.ignoreWindowInsets()
    }

    private fun onDestinationChanged(
            activity: RootActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
    ) {
        // Destinations without a label are not reported.
        destination.label?.let { activity.viewModel.onScreenStarted(it.toString()) }
    }


    private fun setupOnlineCallClick() {
        binding.viewOnlineCall.setOnSingleClickListener(viewModel::onlineCallRequested)
    }

    private fun setupMenuItemClicks(view: BottomNavigationView) {
        // Returning true from a menu item listener consumes the click. A checked item's click is
        // therefore consumed, while an unchecked item falls through to normal selection. For
        // history, the view model is told before that decision.
        view.menu.forEach { item ->
            item.setOnMenuItemClickListener {
                when (item.itemId) {
                    R.id.history_graph -> {
                        viewModel.onUnitedHistorySelectRequested()
                    }
                }
                item.isChecked
            }
        }
    }

    /**
     * Сначала отдаёт касание текущему фрагменту навигации, если он умеет его перехватывать.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The primary navigation fragment of the container's child manager is the screen on
        // display; a null at any step means normal dispatch.
        val currentFragment = supportFragmentManager
                .findFragmentById(R.id.main_container)
                ?.childFragmentManager
                ?.primaryNavigationFragment

        return if (currentFragment is TouchEventInterceptor &&
                currentFragment.interceptTouchEvent(ev)) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    fun findNavController(): NavController {
        // requireNotNull throws IllegalArgumentException when the container fragment is not yet
        // attached.
        val fragment = requireNotNull(supportFragmentManager.findFragmentById(R.id.main_container))
        return fragment.findNavController()
    }

    override fun installScope() {
        // Fills every lateinit dependency and registers logout callbacks with this activity inside
        // the installed RootScope.
        RootScope().install(this) {
            nfcReader = getInstance(NfcReader::class.java, null)
            viewModel = getInstance(RootViewModel::class.java, null)
            navControllerLazy = getLazy(NavController::class.java, null)
            launcherCallback = getInstance(IntentLauncherCallback::class.java, null)
            registerLogoutCallbacks(getInstance(LogoutActivityCallbacks::class.java, null))
        }
    }

    override var isImeSuggestionsVisible: Boolean = false
        set(value) {
            // Equal values are skipped, so the subject emits only real visibility changes and
            // insets are reapplied only then.
            if (field != value) {
                field = value
                binding.viewImeSuggestions.apply {
                    visibility = if (value) View.VISIBLE else View.GONE
                    applyWindowInsets()
                }
                visibilitySubject.onNext(value)
            }
        }

    override var imeSuggestionClickListener: ((String) -> Unit)? = null
        set(value) {
            // No equality check; every assignment, including null, is forwarded to the view.
            field = value
            binding.viewImeSuggestions.suggestionClickListener = value
        }

    override var imeSuggestions: List<ImeSuggestion> = emptyList()
        set(value) {
            // Lists are compared by content, so an equal new list does not reset the view.
            if (field != value) {
                field = value
                binding.viewImeSuggestions.suggestions = value
            }
        }

    override val imeSuggestionsVisibilityChanges: Observable<Boolean>
        get() = visibilityChanges

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the launcher callback after the base class has handled them.
        launcherCallback.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the translucent status style applies when the window is
        // created; themeLive may switch themes later.
        setTheme(R.style.AppTheme_TranslucentStatus)
        super.onCreate(savedInstanceState)
        // Must be bound before any call below touches binding.
        binding = ActivityRootBinding.bind(contentView)

        viewModel.onCreate()
        setupOnlineCallClick()
        setupNavigation()
        // The launching intent is handled before the observers are attached.
        intent?.let { handleIntent(it) }

        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.showBottomNavigationLive.observe(this) {
            setBottomNavigationVisible(it)
        }
        viewModel.chatMessagesCountLive.observe(this) {
            updateChatBadge(it)
        }
        viewModel.onlineSupportCallStateLive.observe(this) {
            updateOnlineCall(it)
        }
        viewModel.haveEnrollmentsLive.observe(this) {
            updateEnrollmentsBadge(it)
        }
        viewModel.themeLive.observe(this) {
            applyTheme(it)
        }
        viewModel.showModalProgressLive.observe(this) {
            updateProgressDialog(it)
        }
        // Only the first component, the type, is used; privileged types get the premium progress
        // animation.
        viewModel.clientStatusLive.observe(this) { (type) ->
            val animation = if (type.isPrivileged) {
                AnimationUiEntity.Premium
            } else {
                AnimationUiEntity.Usual
            }
            progressAnimationRes = animation.animationResId
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }

    override fun onPause() {
        super.onPause()
        // Client status is observed only while resumed; cancelPushesRequested runs on both pause
        // and resume.
        viewModel.clientStatusLive.removeObserver(clientStatusObserver)
        viewModel.cancelPushesRequested()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Dialogs the fragment manager restores, a stale progress dialog among them, are
        // dismissed.
        dismissAllDialogs(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        viewModel.clientStatusLive.observe(this, clientStatusObserver)
        viewModel.cancelPushesRequested()
    }

    override fun onStart() {
        super.onStart()
        viewModel.showDebugNotification()
    }

    override fun onStop() {
        super.onStop()
        viewModel.hideDebugNotification()
    }

    override fun renderNavigationView(isVisible: Boolean) {
        // Requests go through the view model; showBottomNavigationLive then sets the real
        // visibility.
        with(viewModel) {
            if (isVisible) {
                showBottomNavigationRequested()
            } else {
                hideBottomNavigationRequested()
            }
        }
    }

    override fun updateProgressStyle() {
        // Progress style follows the client segment, so the request goes to the view model rather
        // than changing progressAnimationRes here.
        viewModel.invalidateClientSegment()
    }
}

private const val PROGRESS_DIALOG_TAG = "progress_dialog"
/**
 * Delay in milliseconds before the shutter animation starts.
 */
private const val SPLASH_ANIMATION_DURATION_MS = 100L
/**
 * Delay in milliseconds before the shutters open after the premium animation set.
 */
private const val ANIMATION_DURATION_PREMIUM = 200L
/**
 * Delay in milliseconds before the shutters open for non-premium types.
 */
private const val ANIMATION_DURATION_BASIC = 900L
private const val FIELD_DEEPLINK = "deeplink"
private const val FIELD_NOTIFICATIONS_HISTORY_DEEPLINK = "notifications_history_deeplink"
/**
 * Extra holding an int array of navigation destination ids.
 */
private const val KEY_DESTINATION_IDS = "destinationId"
private const val KEY_DESTINATION_BUNDLE = "bundle"
/**
 * Menu order values for items added in code.
 */
private const val MONEY_OPERATIONS_ITEM_ORDER = 1
private const val HISTORY_ITEM_ORDER = 2
private const val PROFILE_ITEM_ORDER = 5

/*
 * Hosts the products screen: a scoped ViewModel drives it through LiveData streams for background,
 * progress, refresh, slider, quick actions, product widgets, toolbar and theme, each rendered into
 * the view binding. viewModel is lateinit and is assigned only inside installScope, so every later
 * step depends on that call having happened first. The products list always gets drag-and-drop
 * and, behind a feature flag, swipe-reveal. The drag helper's PositionListener is reset and a
 * synthetic cancel touch is sent whenever the screen pauses, a dialog is shown or a
 * WidgetDialogShown event arrives. Appbar collapse reports update appbarCollapsed, which picks the
 * toolbar tint and the navigation icon colour.
 */
package com.zalsavel.feature.products.presentation

import android.animation.Animator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zalsavel.base.presentation.extensions.handleResult
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.clientinfo.isPremiumStatus
import com.zalsavel.feature.domain.theme.entity.AppTheme
import com.zalsavel.feature.loyalty.plus.intro.presentation.showPlusStatusIntroBottomSheet
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.loadInto
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.feature.products.R
import com.zalsavel.feature.products.databinding.FragmentProductsBinding
import com.zalsavel.feature.products.di.ProductsScope
import com.zalsavel.feature.products.presentation.recycler.ProductsEpoxyController
import com.zalsavel.feature.products.presentation.recycler.SliderEpoxyController
import com.zalsavel.feature.products.presentation.recycler.StartEndPaddingDecorator
import com.zalsavel.feature.products.quickActions.presentation.controllers.QuickActionsTabbedEpoxyController
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.locationOnScreen
import com.zalsavel.library.presentation.extensions.setOnSingleMenuItemClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.lifecycle.doOnDestroy
import com.zalsavel.library.presentation.recycler.HorizontalSpacingDecorator
import com.zalsavel.library.presentation.recycler.StartSnapHelper
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.touch.DragSelectionHelper
import com.zalsavel.library.presentation.touch.PositionListener
import com.zalsavel.library.presentation.touch.SwipeRevealHelper
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.preferAppBarLayoutOnScroll
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.setProgressViewUnder
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

/**
 * Constructor-injected; the scope and build config arrive ready, while the ViewModel is fetched
 * later from the installed scope.
 */
class ProductsFragment @Inject constructor(
    private val scope: ProductsScope,
    private val globalBuildConfig: GlobalBuildConfig,
) : BaseFragment(R.layout.fragment_products), AppbarListenerBehavior.Listener {

    /**
     * Resolved from the scope inside installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProductsViewModel

    private val binding by ViewBindingDelegate(this, FragmentProductsBinding::class) { view }
    override val navigationArguments: ProductsFragmentArgs by navArgs()

    /**
     * First read in installScope, where it is handed to the scope together with the fragment.
     */
    private val permissionsManager by androidLazy { PermissionsManager(this) }

    /**
     * Assigned in setupQuickActionsList because its constructor needs viewModel;
     * renderQuickActions relies on that having run.
     */
    private lateinit var quickActionsController: QuickActionsTabbedEpoxyController
    /**
     * Both controllers belong to the fragment instance rather than to one view, so they are
     * reattached when the view is recreated.
     */
    private val sliderController = SliderEpoxyController()
    private val productsController = ProductsEpoxyController()

    /**
     * Set by setupDragAndDrop; it stays null until then, so the resets in onPause, onEvent and
     * show do nothing before setup.
     */
    private var positionListener: PositionListener? = null

    override fun installScope() {
        scope.install(this, permissionsManager) {
            viewModel = getInstance(ProductsViewModel::class.java, null)
        }
    }

    /**
     * Called by the AppbarListenerBehavior registered in initViews; the stored flag decides black
     * (collapsed) or white (expanded) toolbar tint.
     */
    override fun onAppbarChanged(collapsed: Boolean) {
        appbarCollapsed = collapsed
        updateToolbarTint()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is WidgetDialogShown -> {
                // Clears any drag position and cancels the list's current touch so a gesture begun
                // on the products list does not continue under the dialog.
                positionListener?.resetPosition()
                cancelListProductsTouch()
            }
            is ShowPlusStatusIntro -> {
                // The Plus status intro bottom sheet is opened directly by the fragment on this
                // event.
                showPlusStatusIntroBottomSheet()
            }
            else -> super.onEvent(event)
        }
    }

    override fun onPause() {
        // Same reset as for dialogs, so a drag in progress does not survive the screen leaving the
        // foreground.
        positionListener?.resetPosition()
        cancelListProductsTouch()
        super.onPause()
    }

    override fun onStop() {
        // Stops the appbar collapse animation started during a drag; the reference is kept in
        // handleCollapsingAppbarAnimationOnDrag for this purpose.
        appbarAnimator?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Another screen asks for a refresh through the back stack entry's saved state
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>(R.id.productsFragment.toString())
            ?.observe(viewLifecycleOwner) {
                // The flag is put back to false before refreshing because LiveData delivers its
                // latest value again to a new observer; otherwise a recreated view would refresh a
                // second time.
                if (it) {
                    findNavController().currentBackStackEntry
                        ?.savedStateHandle
                        ?.set(R.id.productsFragment.toString(), false)
                    viewModel.refreshRequested()
                }
            }
        // Runs before any observer is registered so quickActionsController and both list
        // controllers exist before anything renders into them.
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.background.observe(viewLifecycleOwner) { loadBackground(it) }
        viewModel.showModalProgress.observe(viewLifecycleOwner) { setShowModalProgress(it) }
        // The refresh spinner follows the ViewModel state instead of stopping on its own after a
        // pull.
        viewModel.isRefreshing.observe(viewLifecycleOwner, binding.refresh::setRefreshing)
        viewModel.sliderState.observe(viewLifecycleOwner, ::renderSlider)
        viewModel.quickActionWidgets.observe(viewLifecycleOwner, ::renderQuickActions)
        viewModel.productWidgets.observe(viewLifecycleOwner, ::setProductWidgets)
        viewModel.toolbar.observe(viewLifecycleOwner, ::renderToolbar)
        viewModel.appTheme.observe(viewLifecycleOwner, ::applyTheme)
        setupRefresh()
        // Navigation results of any type are forwarded unchanged to the ViewModel.
        handleResult<Any?>(onResult = viewModel::handleNavigationResult)
    }

    /**
     * Every dialog shown from this fragment first resets drag state and cancels list touches. Any
     * dialog already showing under the same tag is dismissed, so repeated requests do not stack
     * copies. The new dialog goes into the child fragment manager.
     */
    override fun DialogFragment.show(tag: String) {
        positionListener?.resetPosition()
        cancelListProductsTouch()
        this@ProductsFragment.dismissDialogByTag(tag)
        show(this@ProductsFragment.childFragmentManager, tag)
    }

    // region Views initialization
    private fun initViews() {
        updateToolbarTint()
        binding.toolbar.setOnSingleMenuItemClickListener {
            onToolbarMenuItemClicked(item = it)
            true
        }
        // Top system inset is added as appbar padding; handleCollapsingAppbarAnimationOnDrag
        // counts that padding in the collapsed height.
        binding.appbar.addTopSystemWindowInset()
        binding.viewAppbarListener.setAppbarListenerBehavior(this)
        binding.refresh.preferAppBarLayoutOnScroll(binding.appbar)
        binding.refresh.setProgressViewUnder(binding.toolbar)
        setupSlider()
        setupQuickActionsList(view = binding.listQuickActions)
        setupProductsList(view = binding.listProducts)
        // Swipe-reveal is installed only when the flag is on, while drag-and-drop below is
        // installed in either case on the same list and controller.
        if (flipperPointIsEnabled(Features.productsPrivacySwipe)) {
            setupSwipeReveal(view = binding.listProducts)
        }
        setupDragAndDrop(view = binding.listProducts)
        // Registers the ViewModel on the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
    }

    private fun setupSlider() {
        // The same flag is checked in renderSlider; both places must agree on which slider views
        // are in use.
        if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
            val recyclerView = binding.recyclerBannersSlider
            EpoxyVisibilityTracker().attach(recyclerView)
            recyclerView.setController(sliderController)
            val horizontalSpacingDecorator = HorizontalSpacingDecorator(
                R.dimen.card_tariff_loyalty_space_size
            )
            recyclerView.addItemDecoration(horizontalSpacingDecorator)
            recyclerView.addItemDecoration(StartEndPaddingDecorator(R.dimen.dimen_16dp))
            // SnapHelper.attachToRecyclerView throws IllegalStateException if another
            // OnFlingListener is already set, so it is attached only when none exists.
            if (recyclerView.onFlingListener == null) {
                val pagerSnapHelper = StartSnapHelper(requireContext())
                pagerSnapHelper.attachToRecyclerView(recyclerView)
            }
        } else {
            // Pager variant: the indicator listens to the controller's adapter. Because the
            // controller outlives the view, the observer is unregistered when the view lifecycle
            // is destroyed, so old indicators are not kept.
            binding.pagerSlider.adapter = sliderController.adapter
            binding.indicatorPagerSlider.setViewPager(binding.pagerSlider)
            val indicatorObserver = binding.indicatorPagerSlider.adapterDataObserver
            sliderController.adapter.registerAdapterDataObserver(indicatorObserver)
            viewLifecycleOwner.lifecycle.doOnDestroy {
                sliderController.adapter.unregisterAdapterDataObserver(indicatorObserver)
            }
        }
    }

    private fun setupRefresh() {
        binding.refresh.setOnRefreshListener { viewModel.refreshRequested() }
    }

    private fun setupQuickActionsList(view: EpoxyRecyclerView) {
        view.setVertical()
        // Receives the ViewModel directly, so quick-action clicks reach it without passing through
        // the fragment.
        quickActionsController = QuickActionsTabbedEpoxyController(viewModel)
        view.setController(quickActionsController)
    }

    private fun setupProductsList(view: EpoxyRecyclerView) {
        view.setVertical()
        view.setController(productsController)
    }

    private fun setupDragAndDrop(view: EpoxyRecyclerView) {
        // The chained builder returns the PositionListener used to reset drag state. Drop actions
        // go to productsContextActionRequested, and drag start triggers the appbar collapse
        // animation.
        positionListener = DragSelectionHelper
            .initDragging(productsController)
            .withRecyclerView(view)
            .withDecorations(productDragSelectionDecorator)
            .withTargets(productModelsAllowedToDrag)
            .withDropTargetSelector(productsDropTargetSelector)
            .andCallbacks(
                productsDragNDropActionCallbacks(
                    viewModel::productsContextActionRequested,
                    this::handleCollapsingAppbarAnimationOnDrag
                )
            )
    }

    /**
     * Only a successful swipe reaches the ViewModel, through productsPrivacyScreenRequested; the
     * returned helper is not kept.
     */
    private fun setupSwipeReveal(view: EpoxyRecyclerView) {
        SwipeRevealHelper
            .initSwiping(productsController)
            .withRecyclerView(view)
            .withTargets(productModelsAllowedToSwipe)
            .withDecorations(ProductsPrivacySwipeRevealDecoration(view))
            .andCallbacks(
                productsSwipeActionCallbacks(
                    viewModel::productsPrivacyScreenRequested
                )
            )
    }
    // endregion

    // region Views rendering
    private fun applyTheme(theme: AppTheme) {
        // Drops pooled item views that were inflated with the previous theme, so they are not
        // reused, and forces a new layout pass.
        binding.listProducts.recycledViewPool.clear()
        binding.listProducts.requestLayout()
        // LIGHT shows the day icon; every other theme value shows the night icon.
        val icon = if (theme == AppTheme.LIGHT) R.drawable.icon_day else R.drawable.icon_night
        binding
            .toolbar
            .menu
            .findItem(R.id.switch_theme_ui_demo).icon = getDrawable(icon)
    }

    private fun loadBackground(entity: BackgroundUiEntity?) {
        val imageBackground = binding.imageBackground
        // A null entity leaves whatever image is already shown; non-null ones load with the
        // blurred default drawable as fallback.
        entity?.loadInto(imageBackground, R.drawable.default_bg_medium_blurred)
    }

    private fun setProductWidgets(list: List<ProductsListWidget>) {
        productsController.setData(list)
    }

    private fun renderQuickActions(state: QuickActionsState) {
        // GONE rather than INVISIBLE, so a hidden quick-actions list takes no space in the layout.
        binding.listQuickActions.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        quickActionsController.setData(state)
    }

    /**
     * While loading, the skeleton shows and the slider is INVISIBLE so its space is kept. Once
     * loaded with no widgets, the slider becomes GONE and the controller keeps its previous data.
     * Once loaded with widgets, the slider is visible and the data is pushed to the controller.
     */
    private fun renderSlider(state: SliderState) {
        binding.imageSliderSkeleton.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
            binding.recyclerBannersSlider.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
        } else {
            binding.pagerSlider.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
            binding.indicatorPagerSlider.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
        }
        if (!state.isLoading) {
            if (state.widgets.isEmpty()) {
                if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
                    binding.recyclerBannersSlider.visibility = View.GONE
                } else {
                    binding.pagerSlider.visibility = View.GONE
                    binding.indicatorPagerSlider.visibility = View.GONE
                }
            } else {
                sliderController.setData(state.widgets)
            }
        }
    }

    private fun renderToolbar(state: ToolbarState) {
        val menuItemsAll = binding.toolbar.menu
        menuItemsAll.findItem(R.id.action_qr_scan).isVisible = state.showQrScan
        menuItemsAll.findItem(R.id.action_design_kit_demo).isVisible = state.showDesignKitDemo
        menuItemsAll.findItem(R.id.switch_theme_ui_demo).isVisible = state.showChangeThemeDemo
        // In debug builds every menu item, including any hidden above, is switched to always show
        // as an action.
        if (globalBuildConfig.isDebug) {
            (0 until menuItemsAll.size()).forEach {
                menuItemsAll.getItem(it)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
        setupNavigationIcon(clientType = state.clientType)
        binding.imageNotificationsUnread.visibility = if (state.hasUnreadNotifications) View.VISIBLE else View.GONE
    }

    private fun setupNavigationIcon(clientType: ClientInfoSegment.Type) {
        val toolbar = binding.toolbar
        // With the flag off, the icon and its click listener are both cleared so no stale profile
        // action remains.
        if (flipperPointIsEnabled(Features.unitedHistory)) {
            toolbar.navigationIcon = getNavigationIcon(clientType)
            toolbar.setNavigationOnClickListener {
                viewModel.profileRequested()
            }
        } else {
            toolbar.navigationIcon = null
            toolbar.setNavigationOnClickListener(null)
        }
    }

    private fun getNavigationIcon(clientType: ClientInfoSegment.Type): Drawable? {
        // Premium clients get the premium profile icon; both variants are tinted with the current
        // toolbar colour.
        return if (clientType.isPremiumStatus) {
            getDrawableWithTint(
                R.drawable.icon_profile_premium_toolbar,
                getToolbarColor()
            )
        } else {
            getDrawableWithTint(
                R.drawable.icon_profile_toolbar,
                getToolbarColor()
            )
        }
    }

    private fun updateToolbarTint() {
        binding.toolbar.updateTint(getToolbarColor())
    }

    @ColorInt
    private fun getToolbarColor(): Int {
        // Collapsed gives black and expanded gives white; appbarCollapsed starts false, so the
        // first tint is white.
        return if (appbarCollapsed) getColor(R.color.black) else getColor(R.color.white)
    }
    // endregion

    // region Appbar layout handling
    internal fun updateAppbarListenerState() {
        // Both casts are nullable, so a view without this behavior is simply skipped.
        val behavior = (binding.viewAppbarListener.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppbarListenerBehavior
        behavior?.hide(binding.viewAppbarListener)
    }

    /**
     * Updated only by onAppbarChanged.
     */
    private var appbarCollapsed: Boolean = false
    private var appbarAnimator: Animator? = null

    internal fun handleCollapsingAppbarAnimationOnDrag(collapsing: View) {
        // Collapsed height is the toolbar plus the inset padding, for example 56 + 24 = 80 px. The
        // animation runs only when more than that is visible: an appbar showing 200 px animates,
        // one already showing 80 px does not.
        val toolbarHeight = binding.toolbar.height + binding.appbar.paddingTop
        val appbarHeight = getAppbarHeight()
        if (toolbarHeight < appbarHeight) {
            // animateCollapsingAppbar may return null, in which case nothing starts and the field
            // is cleared. Otherwise the animator is started and kept so onStop can cancel it.
            appbarAnimator = animateCollapsingAppbar(
                collapsing,
                binding,
                appbarHeight,
                this::updateAppbarListenerState
            )?.also(Animator::start)
        }
    }

    @Px
    private fun getAppbarHeight(): Int {
        // Measures only the on-screen part of the appbar, so an appbar partly scrolled away yields
        // its visible height, not its full height.
        return Rect()
            .apply { binding.appbar.getGlobalVisibleRect(this) }
            .height()
    }
    // endregion

    // region Handle clicks
    private fun onToolbarMenuItemClicked(item: MenuItem) {
        // Ids not listed are ignored; the listener set in initViews still reports every click as
        // handled.
        when (item.itemId) {
            R.id.action_notifications -> viewModel.notificationsHistoryRequested()
            R.id.action_qr_scan -> viewModel.qrScanRequested()
            R.id.action_design_kit_demo -> viewModel.designKitDemoRequested()
            R.id.switch_theme_ui_demo -> viewModel.changeDemoThemeRequested()
        }
    }
    // endregion

    // region utils
    private fun cancelListProductsTouch() {
        // Sends ACTION_CANCEL at x 0 and the list's top on-screen y through normal touch dispatch,
        // so the list and its children drop any gesture they are tracking, drag and swipe
        // included.
        val (_, y) = binding.listProducts.locationOnScreen
        binding.listProducts.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL,
                0f,
                y.toFloat(),
                0
            )
        )
    }

    // endregion utils
}

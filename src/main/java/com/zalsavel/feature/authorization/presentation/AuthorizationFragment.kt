/*
 * Runs the authorization screen. It resolves its view model and adapter from an injected scope,
 * then sets up a snapping vertical list whose scroll position is reported to the view model as a
 * progress value. The fragment turns view model events into dialogs or smooth scrolls to fixed
 * adapter positions, shows a modal progress while loading, and reports lifecycle callbacks back to
 * the view model. The online bank call is gated behind the RECORD_AUDIO permission using
 * PermissionsDispatcher.
 */
package com.zalsavel.feature.authorization.presentation

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showCallBankBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringAudioPermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.authorization.R
import com.zalsavel.feature.authorization.databinding.FragmentAuthorizationBinding
import com.zalsavel.feature.authorization.di.AuthorizationScope
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationAdapter
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationAdditionalViewState
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationPinViewState
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.loadInto
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.system.entity.ScreenSize
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates callBankOnlineWithPermissionCheck and the two-argument
 * onRequestPermissionsResult helper for this class from the annotated methods below.
 */
@RuntimePermissions
class AuthorizationFragment @Inject constructor(
    private val scope: AuthorizationScope
) : BaseFragment(R.layout.fragment_authorization), RequiringAudioPermission {

    override val permissionsManager by androidLazy { PermissionsManager(this) }
    /**
     * The binding is built from the fragment's current view, so it can only be used while that
     * view exists.
     */
    private val binding by ViewBindingDelegate(this, FragmentAuthorizationBinding::class) { view }
    override val navigationArguments: AuthorizationFragmentArgs by navArgs()

    /**
     * Assigned inside installScope, so reading it before the scope is installed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AuthorizationViewModel
    private lateinit var authorizationAdapter: AuthorizationAdapter
    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    private fun initViews() = with(binding) {
        contentList.apply {
            addVerticalSystemWindowInsets()
            setVertical()
            adapter = authorizationAdapter
            // SnapHelper.attachToRecyclerView throws if the list already has an OnFlingListener,
            // so snapping is attached only when none is set.
            if (onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(binding.contentList)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the list content moved up, because the user scrolled
                    // toward later items.
                    authorizationAdapter.onScroll(dy > 0)
                    viewModel.scrollContentRequested(contentScrollProgress())
                }
            })
        }
        initSmoothScroller()
        if (navigationArguments.showSessionOutdated) {
            showError(R.string.authorization_session_outdated_error)
        }
    }

    /**
     * Maps the scroll offset to a value centred on half the scroll range. For a range of 1000:
     * offset 0 gives (500 − 0) × 6 / 1000 = 3, offset 500 gives 0, and offset 1000 gives −3. A
     * zero range makes the float division yield NaN or infinity.
     */
    private fun contentScrollProgress(): Float = binding.contentList.let {
        val computeVerticalScrollRange = it.computeVerticalScrollRange().toFloat()
        return@let (computeVerticalScrollRange / 2 - it.computeVerticalScrollOffset()) * 6 / computeVerticalScrollRange
    }

    private fun initSmoothScroller() {
        smoothScroller = object : LinearSmoothScroller(context) {
            // Aligns the target item's top edge with the top of the list instead of scrolling only
            // until the item is visible.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            // Returns milliseconds per pixel, equal to 75 ms per inch, which is slower than the
            // library default of 25. At 420 dpi this is about 0.18 ms per pixel. With null metrics
            // it falls back to DENSITY_LOW (120), which gives 0.625 ms per pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return 75f / (displayMetrics?.densityDpi ?: DisplayMetrics.DENSITY_LOW)
            }
        }
    }

    private fun scrollToTop() {
        // The same scroller instance is reused for every scroll, so its target position is reset
        // before each start.
        smoothScroller.targetPosition = 0
        binding.contentList.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun scrollToUsefulButton() {
        // The OnUsefulClick event scrolls to adapter position 2.
        smoothScroller.targetPosition = 2
        binding.contentList.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun showBackground(entity: BackgroundUiEntity) = with(binding) {
        entity.loadInto(imageBackground)
    }

    private fun setPinViewState(state: AuthorizationPinViewState) {
        authorizationAdapter.setPinViewState(state)
    }

    private fun setLoading(state: LcenState<Unit>) {
        // The modal progress is shown only for Loading. Every other LcenState hides it.
        showModalProgress = state is LcenState.Loading
    }

    private fun setAdditionalViewState(state: AuthorizationAdditionalViewState) {
        authorizationAdapter.setUsefulViewState(state)
    }

    private fun showCallBankDialog() {
        showCallBankBottomSheetDialog {
            // Goes through the generated permission check, so callBankOnline runs only after
            // RECORD_AUDIO is granted.
            callBankOnlineWithPermissionCheck()
        }
    }

    private fun showDropRegistrationDialog() {
        // Only the drop button has an action, and it notifies the view model. The cancel button
        // gets no handler. The dialog is shown under a fixed tag.
        createBottomSheetDialog {
            title(R.string.authorization_dialog_drop_registration_title)
            description(R.string.authorization_dialog_drop_registration_description)
            dialogButton(
                R.string.authorization_dialog_drop_registration_drop_button,
                R.color.red
            ) {
                viewModel.dropRegistrationRequested()
            }
            dialogButton(
                R.string.authorization_dialog_drop_registration_cancel_button,
                R.color.brand_blue
            )
        }.show("drop_registration_dialog")
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun callBankOnline() {
        viewModel.callBankOnlineRequested()
    }

    override fun installScope() {
        // Both the view model and ScreenSize come from the installed scope. The adapter receives
        // two lambdas that start observing pin and additional view states on the view lifecycle,
        // and the view model is passed for two of its constructor parameters.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AuthorizationViewModel::class.java, null)
            val screenSize = getInstance(ScreenSize::class.java, null)
            authorizationAdapter = AuthorizationAdapter(
                screenSize,
                { viewModel.pinViewState.observe(viewLifecycleOwner, ::setPinViewState) },
                { viewModel.additionalViewState.observe(viewLifecycleOwner, ::setAdditionalViewState) },
                viewModel,
                viewModel
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pressing back asks the view model to exit the application instead of using the default
        // back handling.
        addOnBackPressedCallback {
            viewModel.exitApplicationRequested()
        }
    }

    /**
     * Any event type not listed here is handed to the base fragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowCallToBankDialog -> showCallBankDialog()
            is ShowDiscountsDialog -> showOpenBrowserDialog(event.link)
            is ShowDropRegistrationDialog -> showDropRegistrationDialog()
            is OnUsefulClick -> scrollToUsefulButton()
            is OnReturnClick -> scrollToTop()
            else -> super.onEvent(event)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher helper, which calls callBankOnline or the
        // matching denial handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The intro request is sent on every resume, not only on the first one.
        viewModel.showIntroRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and its adapter are set up before any view model observers are registered.
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.background.observe(viewLifecycleOwner) { entity -> showBackground(entity) }
        viewModel.lcenState.observe(viewLifecycleOwner) { state -> setLoading(state) }
        // Called after the events, background and loading observers are registered.
        viewModel.onCreate()
    }

    /**
     * These three overrides only call the RequiringAudioPermission defaults. Their annotations let
     * the generated dispatcher route rationale, denial and never-ask-again results to them.
     */
    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    override fun onAudioShowRationale(request: PermissionRequest) {
        super.onAudioShowRationale(request)
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    override fun onAudioPermissionDenied() {
        super.onAudioPermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    override fun onAudioNeverAskAgain() {
        super.onAudioNeverAskAgain()
    }

}

/*
 * Runs the screen for attaching a payment card, with a full-card input, a card-name field, an add
 * button and a success container. Input from both fields is forwarded to AttachCardViewModel,
 * whose view state is rendered back into the views. Its events open the scan menu or the NFC
 * dialog, or start a camera scan behind a camera permission check. The viewModel is lateinit and
 * set only in installScope, so that must run before onViewCreated observes it. Camera scan results
 * come back through onActivityResult, and the card number is passed on to the view model.
 */
package com.zalsavel.feature.attached.card.add.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringCameraPermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.add.di.AttachCardScope
import com.zalsavel.feature.attached.card.databinding.FragmentAttachCardBinding
import com.zalsavel.feature.nfc.presentation.showCardScanMenuDialog
import com.zalsavel.feature.nfc.presentation.showEnableNfcDialog
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card.FullCardFieldListener
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import io.card.payment.CreditCard
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * Request code that onActivityResult matches to route a result to handleScanResult; results with
 * any other code are ignored.
 */
const val SCAN_REQUEST_CODE = 1122

const val TAG = "AttachCardFragment"

/**
 * Ties scanCard and the camera callbacks below to the PermissionsDispatcher library; callers go
 * through scanCardWithPermissionCheck instead of calling scanCard directly.
 */
@RuntimePermissions
class AttachCardFragment @Inject constructor(
    private val scope: AttachCardScope,
) : BaseFragment(R.layout.fragment_attach_card), RequiringCameraPermission {

    private val binding: FragmentAttachCardBinding by viewBinding()

    /**
     * Built on first access, with this fragment as its host.
     */
    override val permissionsManager: PermissionsManager by androidLazy {
        PermissionsManager(this)
    }

    /**
     * Reading it before installScope has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AttachCardViewModel
    override var isDarkStatusBarIcons: Boolean = true

    /**
     * Forwards number, validity, unfocus and scan-tap callbacks from the full-card field to the
     * view model; the CVC, unlock and CVC-hint callbacks do nothing here.
     */
    private val fullCardFiledListener = object : FullCardFieldListener {

        override fun onNumberEntered(cardNumber: String, isCorrect: Boolean) {
            viewModel.onCardNumberEntered(cardNumber, isCorrect)
        }

        override fun onCvcEntered(cvc: String, isCorrect: Boolean) = Unit

        override fun onUnLock() = Unit

        override fun onScanCard() {
            viewModel.scanCardRequested()
        }

        override fun onValidityEntered(validity: String, isCorrect: Boolean) {
            viewModel.onValidityEntered(validity, isCorrect)
        }

        override fun onUnfocused(cardNumber: String) {
            viewModel.onCardNumberUnfocused(cardNumber)
        }

        override fun onCvcHintShow() = Unit
    }

    /**
     * The view model comes from the installed scope rather than a view-model factory, so every use
     * of viewModel depends on this running first.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(AttachCardViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addTopSystemWindowInset()
        binding.contentContainer.addBottomSystemWindowInset()

        // Observing with viewLifecycleOwner ties rendering to the view's lifecycle rather than the
        // fragment's.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
    }

    private fun initViews() {
        binding.toolbar.init(
            title = getString(R.string.attach_card_title),
            tintColor = getColor(R.color.black)
        )

        binding.attachCardFullCardInfo.subscribeChanges(fullCardFiledListener)
        binding.attachCardButtonAdd.clickListener = {
            viewModel.onAttachCard()
        }

        // The success container's button just performs a back press, leaving the screen.
        binding.containerSuccess.attachCardGoMainContainer.setOnClickListener(::goBack)
        setupCardNameField()
    }

    private fun goBack(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * The scan menu is dismissed first, whatever the outcome. An intent without the scan-result
     * extra shows an error, while a present but null extra is silently ignored. A scanned number
     * is reported with isCorrect set to true rather than a flag computed by the field.
     */
    private fun handleScanResult(data: Intent?) {
        dismissDialogByTag("card_scan_dialog")

        if (data != null && data.hasExtra("io.card.payment.scanResult")) {
            val result = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")
            if (result != null) {
                val cardNumber = result.cardNumber
                viewModel.onCardNumberEntered(cardNumber, true)
            }
        } else {
            showError(R.string.attach_card_scan_error)
        }
    }

    /**
     * Applies the whole state on each emission: modal progress follows loading, the button and
     * card field take their content sub-states, and the success container is shown only when
     * isAttachSuccess is true.
     */
    private fun renderState(state: AttachCardViewState) {
        setShowModalProgress(state.loading)
        binding.attachCardButtonAdd.setState(state.content.button)
        binding.attachCardFullCardInfo.state = state.content.source
        binding.containerSuccess.root.visibility = if (state.isAttachSuccess) View.VISIBLE else View.GONE
    }

    private fun setupCardNameField() {
        val titleText = getString(R.string.attach_card_name_title)
        // The name field accepts any keyboard, uses the default style and gets restrictions built
        // from this regex, which matches runs of @ and &, plus the limit 255.
        val regex = Regex("[@&]+")
        val textInputMaxSize = TextInputRestrictions(regex, 255)
        val allKeyboard = TextInputKeyboard.All()
        val inputProperties = TextInputProperties(allKeyboard, inputRestrictions = textInputMaxSize)

        val titleField = TextInputViewState(
            title = titleText,
            style = TextInputStyle.Default,
            properties = inputProperties
        )
        binding.attachCardNameCard.setState(titleField)
        // Only the extracted value reaches the view model; the second lambda argument is dropped.
        binding.attachCardNameCard.extractedChangeListener = { value, _ ->
            viewModel.onCardNameEntered(value)
        }
    }

    /**
     * Super is not called, hence the suppression. Results are handled only if not cancelled and
     * only for SCAN_REQUEST_CODE; a cancelled scan never reaches handleScanResult.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_CANCELED) {
            when (requestCode) {
                SCAN_REQUEST_CODE -> {
                    handleScanResult(data)
                }
            }
        }
    }

    /**
     * After the platform call, the file-level extension with the same code and results routes the
     * camera outcome to scanCard or to a denial callback.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /** EVENTS */
    override fun onEvent(event: Event) {
        // Both the camera choice in the scan menu and dismissing the NFC dialog fall back to the
        // permission-checked camera scan; events not listed here go to BaseFragment.
        when (event) {
            is ShowCardScanMenu -> showCardScanMenuDialog(
                onCameraSelected = { scanCardWithPermissionCheck() },
                onNfcSelected = viewModel::nfcCardScanRequested
            )

            is ScanCardWithCamera -> scanCardWithPermissionCheck()

            is ShowEnableNfcDialog -> showEnableNfcDialog(
                onDismiss = { scanCardWithPermissionCheck() },
                onAgree = viewModel::enableNfcRequested
            )

            is DismissCardScanMenu -> dismissDialogByTag("card_scan_dialog")

            else -> super.onEvent(event)
        }
    }

    /**
     * Reached only once camera permission is held, either directly from
     * scanCardWithPermissionCheck or after a granted request; it asks the view model to start the
     * camera scan.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun scanCard() {
        viewModel.cameraCardScanRequested()
    }

    /**
     * This callback and the two below only delegate to the RequiringCameraPermission defaults; the
     * annotations bind them to the camera permission outcomes.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    override fun onCameraShowRationale(request: PermissionRequest) {
        super.onCameraShowRationale(request)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    override fun onCameraPermissionDenied() {
        super.onCameraPermissionDenied()
    }

    /**
     * Chosen when a request is refused and the system no longer offers a rationale.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    override fun onCameraNeverAskAgain() {
        super.onCameraNeverAskAgain()
    }
}

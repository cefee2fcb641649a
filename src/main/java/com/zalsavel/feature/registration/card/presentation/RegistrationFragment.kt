/*
 * Runs the card registration screen: the user enters a card number on an in-screen digit keyboard,
 * or scans it with the camera or NFC, and the RegistrationViewModel decides what the screen shows.
 * Taps, text changes and focus changes go to the view model. It sends state back through the
 * observers registered in onViewCreated and sends one-off actions through onEvent. viewModel is
 * set in installScope and cardNumberListener in initViews, and both must exist before the
 * observers fire. registerByPhoneAvailable is shared by the keyboard renderer and the by-phone
 * renderer so that either one can restore the other's view.
 */
package com.zalsavel.feature.registration.card.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringAudioPermission
import com.zalsavel.base.presentation.permissions.RequiringCameraPermission
import com.zalsavel.base.presentation.view.NavigationViewOwner
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.nfc.presentation.showCardScanMenuDialog
import com.zalsavel.feature.nfc.presentation.showEnableNfcDialog
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.card.di.RegistrationScope
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents
import com.zalsavel.feature.registration.databinding.FragmentRegistrationCardBinding
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.keyboard.toKeyCode
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.redmadrobot.inputmask.MaskedTextChangedListener
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * onActivityResult handles a result only when it carries this request code; results with any other
 * code are ignored.
 */
const val SCAN_REQUEST_CODE = 101

/**
 * PermissionsDispatcher generates scanCardWithPermissionCheck and the two-argument
 * onRequestPermissionsResult from the annotated methods below.
 */
@RuntimePermissions
class RegistrationFragment @Inject constructor(
    private val scope: RegistrationScope,
) : BaseFragment(R.layout.fragment_registration_card),
    RequiringCameraPermission,
    RequiringAudioPermission {

    /**
     * Assigned only inside installScope; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RegistrationViewModel

    /**
     * Created in initCardNumberInput, so the cardNumber observer that calls setCardNumberText must
     * be registered after initViews, as onViewCreated does.
     */
    private lateinit var cardNumberListener: MaskedTextChangedListener

    /**
     * Last value received from registrationByPhone, kept so that hiding the keyboard can bring the
     * by-phone container back only when it is allowed.
     */
    private var registerByPhoneAvailable = false

    private val binding: FragmentRegistrationCardBinding by ViewBindingDelegate(
        this,
        FragmentRegistrationCardBinding::class,
    ) { view }

    override val permissionsManager: PermissionsManager by androidLazy { PermissionsManager(this) }

    /**
     * Status bar icons are dark unless the dark background feature point is enabled.
     */
    override var isDarkStatusBarIcons: Boolean = !flipperPointIsEnabled(Features.darkBackgroundFeature)

    override fun renderNavigationView() { }

    override fun onEvent(event: Event) {
        // Handles the registration-specific events and passes every other event to the base
        // fragment.
        when {
            event is RegistrationEvents.ShowServicesNotAvailableDialog -> {
                showServicesNotAvailableDialog(event.message)
            }
            event is RegistrationEvents.ShowCardNotSupportedDialog -> {
                event.run { showCardNotSupportedDialog(event.message, googlePlayLink) }
            }
            event is RegistrationEvents.ShowCardScanMenu -> {
                // The camera option goes through the permission check first, while the NFC option
                // goes straight to the view model.
                showCardScanMenuDialog(
                    onCameraSelected = this::scanCardWithPermissionCheck,
                    onNfcSelected = viewModel::nfcCardScanRequested,
                )
            }
            event is RegistrationEvents.ScanCardWithCamera -> {
                scanCardWithPermissionCheck()
            }
            event is RegistrationEvents.ShowEnableNfcDialog -> {
                // Dismissing the enable-NFC prompt falls back to camera scanning.
                showEnableNfcDialog(
                    onDismiss = this::scanCardWithPermissionCheck,
                    onAgree = viewModel::enableNfcRequested,
                )
            }
            event is RegistrationEvents.DismissCardScanMenu -> {
                dismissDialogByTag("card_scan_dialog")
            }
            else -> super.onEvent(event)
        }
    }

    private fun initViews() = with(binding) {
        buttonRegister.setOnSingleClickListener {
            viewModel.registrationRequested()
        }
        buttonRegisterByPhone.setOnSingleClickListener {
            viewModel.registerByPhoneRequested()
        }
        imageCardScan.setOnSingleClickListener {
            viewModel.scanCardRequested()
        }
        textEula.setOnSingleClickListener {
            showOpenBrowserDialog(
                url = "https://bank.example/common/img/uploaded/PDF-files1/uslov_DBO_app.pdf",
            )
        }
        with(viewKeyboard) {
            // The delete button focuses the field and dispatches a DEL key-down, so the field
            // deletes as if a hardware key were pressed and the mask listener reports the new
            // value.
            setupRightButton(icon = R.drawable.delete_icon) {
                inputCardNumber.requestFocus()
                val event = KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL
                )
                inputCardNumber.dispatchKeyEvent(event)
            }
            // Each typed character is turned into a key code and goes through the same key-event
            // path, so masking and view model updates happen in one place.
            keyClickListener = { char ->
                inputCardNumber.requestFocus()
                val event = KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    char.toKeyCode()
                )
                inputCardNumber.dispatchKeyEvent(event)
            }
        }
        initCardNumberInput()
    }

    private fun initCardNumberInput() {
        with(binding.inputCardNumber) {
            // Sixteen digits fill four groups of four. For example, typing 4111111111111111 shows
            // "4111 1111 1111 1111", reports the digits without spaces as extractedValue, and
            // reports maskFilled as true.
            cardNumberListener = MaskedTextChangedListener(
                format = "[0000] [0000] [0000] [0000]",
                autocomplete = true,
                field = this,
                valueListener = object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String,
                    ) {
                        // Every text change sends the raw digits, and whether the mask is full
                        // becomes the validation flag.
                        viewModel.panEdited(
                            cardNumber = extractedValue,
                            cardNumberValidated = maskFilled,
                        )
                    }
                },
            )
            // Focus changes are forwarded so that the view model can decide whether the keyboard
            // is shown.
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.inputFocusChanged(focused = hasFocus)
            }
            // The hint comes from the mask's placeholder, so it always matches the format.
            hint = cardNumberListener.placeholder()
            // The system keyboard is suppressed, so digits can only come from viewKeyboard.
            showSoftInputOnFocus = false
        }
    }

    private fun setCardNumberText(value: String) = with(binding.inputCardNumber) {
        // The listener is detached during the programmatic update, so the new text is not reported
        // back through panEdited as a user edit.
        removeTextChangedListener(cardNumberListener)
        // The value is formatted through the mask. If the formatted result is null, the field gets
        // null, which a TextView shows as empty.
        setText(cardNumberListener.setText(value)?.formattedText?.string)
        addTextChangedListener(cardNumberListener)
    }

    private fun renderCardInputHint(scanned: Boolean) = with(binding.textCardInputHint) {
        val hintRes = if (scanned) {
            R.string.registration_after_scan_text
        } else {
            R.string.registration_card_input_hint
        }
        setText(hintRes)
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the views around it don't move when
     * validation changes.
     */
    private fun renderRegisterButtonVisibility(shown: Boolean) = with(binding.buttonRegister) {
        visibility = if (shown) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Only the loading state is shown here, as the modal progress.
     */
    private fun renderLcenState(state: LcenState<Unit>) {
        showModalProgress = state.isLoading()
    }

    private fun renderKeyboardVisibility(visible: Boolean) = with(binding) {
        // The by-phone container is shown only when the keyboard is hidden and registering by
        // phone is available. renderRegisterByPhoneVisibility computes the same condition from its
        // side.
        containerRegisterByPhone.isVisible = !visible && registerByPhoneAvailable
        viewKeyboard.isVisible = visible
        containerCard.isSelected = visible
        groupCardSelectable.isSelected = visible
        // While the keyboard is shown, the scan icon is tinted brand blue; otherwise it is white.
        imageCardScan.imageTintList = ColorStateList.valueOf(
            if (visible) getColor(R.color.brand_blue)
            else getColor(R.color.white)
        )
        (requireActivity() as? NavigationViewOwner)?.renderNavigationView(!visible)

        // Scrolls to the bottom so that the keyboard just shown is in view.
        if (visible) {
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun renderPaymentSystemIcon(@DrawableRes iconRes: Int?) {
        if (iconRes != null) {
            binding.imagePaymentSystem.setImageResource(iconRes)
        } else {
            binding.imagePaymentSystem.setImageDrawable(null)
        }
    }

    private fun renderRegisterByPhoneVisibility(visible: Boolean) = with(binding) {
        registerByPhoneAvailable = visible
        // Reads the keyboard's current visibility from the view itself, so the order in which the
        // two observers fire does not change the result.
        containerRegisterByPhone.isVisible = visible && !viewKeyboard.isVisible
    }

    private fun onBackPressed() {
        // With the keyboard open, Back only moves focus to the root, which removes focus from the
        // input, instead of leaving the screen.
        if (binding.viewKeyboard.isVisible) {
            binding.root.requestFocus()
        } else {
            viewModel.exitRequested()
        }
    }

    private fun showServicesNotAvailableDialog(text: String) {
        createDialog {
            title(R.string.dialog_services_not_available_title)
            description(text)
            button(R.string.dialog_ok)
        }.show("services_not_available_dialog")
    }

    /**
     * A null message falls back to the generic error text. The store button is added only when a
     * link is given, and Close is always added.
     */
    private fun showCardNotSupportedDialog(message: String?, googlePlayLink: String?) {
        createDialog {
            title(R.string.dialog_something_wrong)
            description(message ?: getString(R.string.error_common))
            if (googlePlayLink != null) {
                button(
                    text = R.string.dialog_go_to_google_play,
                    action = { this@RegistrationFragment.openUrl(googlePlayLink) },
                )
            }
            button(R.string.dialog_close)
            verticalButtonsOrientation()
        }.show("card_not_supported_dialog")
    }

    /**
     * The generated scanCardWithPermissionCheck calls this only once the camera permission is
     * granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun scanCard() {
        viewModel.cameraCardScanRequested()
    }

    /**
     * The permission callbacks are overridden only so that the annotations sit on this class for
     * the generator. super with a type argument picks the default from the right interface.
     */
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    override fun onAudioNeverAskAgain() {
        super<RequiringAudioPermission>.onAudioNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    override fun onAudioPermissionDenied() {
        super<RequiringAudioPermission>.onAudioPermissionDenied()
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    override fun onAudioShowRationale(request: PermissionRequest) {
        super<RequiringAudioPermission>.onAudioShowRationale(request)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    override fun onCameraNeverAskAgain() {
        super<RequiringCameraPermission>.onCameraNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    override fun onCameraPermissionDenied() {
        super<RequiringCameraPermission>.onCameraPermissionDenied()
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    override fun onCameraShowRationale(request: PermissionRequest) {
        super<RequiringCameraPermission>.onCameraShowRationale(request)
    }

    /**
     * The back callback is registered in onAttach, before any view exists, and routes Back through
     * onBackPressed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        addOnBackPressedCallback { onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        with(viewModel) {
            // cardNumber is observed after initViews has created the mask listener that
            // setCardNumberText needs.
            cardNumber.observe(viewLifecycleOwner, ::setCardNumberText)
            cardNumberValidated.observe(viewLifecycleOwner, ::renderRegisterButtonVisibility)
            cardNumberScanned.observe(viewLifecycleOwner, ::renderCardInputHint)
            paymentSystemIconRes.observe(viewLifecycleOwner, ::renderPaymentSystemIcon)
            lcenState.observe(viewLifecycleOwner, ::renderLcenState)
            registrationByPhone.observe(viewLifecycleOwner, ::renderRegisterByPhoneVisibility)
            // Events come from eventsQueue through the fragment's own observe helper rather than
            // through viewLifecycleOwner.
            this@RegistrationFragment.observe(eventsQueue, ::onEvent)
            isKeyboardVisible.observe(viewLifecycleOwner, ::renderKeyboardVisibility)
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // A cancelled scan returns at once, so no error is reported and the scan menu stays open.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            SCAN_REQUEST_CODE -> {
                // Any other result closes the scan menu first.
                dismissDialogByTag("card_scan_dialog")
                // If the result has no scan extra, an error is reported. If the extra is present
                // but reads back as null, nothing happens.
                if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    val result = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
                    result?.let { viewModel.cardScanned(it.cardNumber) }
                } else {
                    viewModel.cardScanErrorReceived()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Moving focus to the root on resume takes focus away from the card input.
        binding.root.requestFocus()
    }

    override fun installScope() {
        // Fetches the view model from the registration scope, which installs itself for this
        // fragment.
        scope.install(fragment = this) {
            viewModel = getInstance(RegistrationViewModel::class.java, null)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher, which calls scanCard or the camera and
        // audio callbacks.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {

        fun newInstance(parentFragment: Fragment): RegistrationFragment {
            // Creates the fragment through the parent's fragment factory and class loader, so the
            // injected constructor is used instead of a no-argument one.
            return parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                RegistrationFragment::class.java.name,
            ) as RegistrationFragment
        }
    }
}

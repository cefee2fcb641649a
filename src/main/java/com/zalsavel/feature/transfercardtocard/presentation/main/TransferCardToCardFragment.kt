/*
 * Runs a card-to-card transfer screen. installScope takes the view model and an activity-result
 * helper from a DI scope, then the fragment draws the view model's state through an Epoxy
 * controller and reacts to its one-shot events. Input from the controller's callbacks goes to the
 * view model, and each new state comes back into setData and the modal progress flag. Events open
 * dialogs, bottom sheets, the card scan menu, or camera scanning behind a PermissionsDispatcher
 * camera check. Results from payment confirmation and card scanning come back through
 * onActivityResult and the registered listener, and are passed on to the view model.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.activity.delegate.ActivityDelegateHelper
import com.zalsavel.base.presentation.activity.delegate.ActivityResultListener
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringCameraPermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.nfc.presentation.showCardScanMenuDialog
import com.zalsavel.feature.nfc.presentation.showEnableNfcDialog
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.databinding.FragmentCardToCardTransferBinding
import com.zalsavel.feature.transfercardtocard.di.CardToCardTransferScope
import com.zalsavel.feature.transfercardtocard.presentation.extentions.showCardCvcBottomSheetDialog
import com.zalsavel.feature.transfercardtocard.presentation.extentions.showServiceInfoBottomSheet
import com.zalsavel.feature.transfercardtocard.presentation.extentions.showTransborderBottomSheetDialog
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.googlepay.toPaymentData
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.suggestions.utils.addVerticalInsetsWithImeSuggestions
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
 * Экран перевода с карты на карту по номеру
 */
@RuntimePermissions
class TransferCardToCardFragment
/**
 * The scope is injected, but the view model and helper are only taken from it in installScope, so
 * every use of those lateinit fields relies on installScope having run first.
 */
@Inject
constructor(
    private val scope: CardToCardTransferScope,
) : BaseFragment(R.layout.fragment_card_to_card_transfer), RequiringCameraPermission {

    private val navArgsLazy: NavArgsLazy<TransferCardToCardFragmentArgs> = navArgs()
    override val permissionsManager by androidLazy { PermissionsManager(this) }
    // This getter reads navArgsLazy on each access, so the arguments are parsed on first use and
    // reused after that.
    override val navigationArguments get() = navArgsLazy.value
    override var isDarkStatusBarIcons = true
    private val binding by viewBinding<FragmentCardToCardTransferBinding>()

    // This is assigned only inside the installScope callback. Reading it earlier throws, because
    // the field is lateinit.
    private lateinit var viewModel: TransferCardToCardViewModel
    private lateinit var activityDelegateHelper: ActivityDelegateHelper

    // This listener is registered with activityDelegateHelper in installScope and unregistered in
    // onDetach. It reacts only to the payment request code.
    private val googlePayResultListener = object : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // It returns true only for RC_GOOGLE_PAY_BUY after forwarding the payment data, and
            // false for any other code.
            return when (requestCode) {
                RC_GOOGLE_PAY_BUY -> {
                    viewModel.googlePayTransferConfirmed(data.toPaymentData())
                    true
                }

                else -> false
            }
        }
    }
    // Every callback here only forwards to the view model, so the controller keeps no screen
    // logic. The two scan actions pass their own request codes, which later pick source or
    // destination in handleCardScanResult.
    private val epoxyController =
        TransferCardToCardEpoxyController(
            retryRequested = { viewModel.retryRequested() },
            sourceToggleListener = { viewModel.sourceToggleRequested() },
            sourceSelectedListener = { viewModel.sourceSelected(it) },
            amountChangeListener = { viewModel.amountChanged(it) },
            sourceReloadListener = { viewModel.reloadSourcesRequested() },
            destinationReloadListener = { viewModel.reloadDestinationsRequested() },
            switchClickedListener = { viewModel.saveCardStateChanged() },
            destinationToggleListener = { viewModel.destinationToggleRequested() },
            destinationSelectedListener = { viewModel.destinationSelected(it) },
            increaseAmountListener = { viewModel.amountIncreased(it) },
            actionButtonClickListener = { viewModel.transferRequested() },
            sourceCardNumberChangeListener = { viewModel.sourceCardNumberChanged(it) },
            sourceCardDateChangeListener = { past, future -> viewModel.sourceCardDateChanged(past, future) },
            sourceCardNumberUnfocusedListener = { viewModel.sourceCardNumberUnfocused() },
            sourceCardNumberFocusedListener = { viewModel.sourceCardNumberFocused() },
            sourceCardCvcChangedListener = { past, future -> viewModel.sourceCardCvcChanged(past, future) },
            destinationCardNumberChangedListener = { viewModel.destinationCardNumberChanged(it) },
            destinationCardNumberUnfocusedListener = { viewModel.destinationCardNumberUnfocused() },
            destinationCardNumberFocusedListener = { viewModel.destinationCardNumberFocused() },
            cardNameChangedListener = { past, _ -> viewModel.cardNameChanged(past) },
            sourceCardActionClickListener = { viewModel.sourceActionRequested(RC_SCAN_SOURCE) },
            destinationCardActionClickListener = { viewModel.destinationActionRequested(RC_SCAN_DEST) },
            cvvInfoClickListener = { viewModel.cvvInfoRequested() },
            destinationCardDescriptionClickListener = { viewModel.destinationCardDescriptionRequested() },
            foreignBeneficiaryNameInputListener = { firstName: String -> viewModel.foreignBeneficiaryFirstNameChanged(firstName) } to
                { lastName: String -> viewModel.foreignBeneficiaryLastNameChanged(lastName) },
            onServiceInfoRequested = { viewModel.onServiceInfoRequested() },
            recalculateCommissionRequested = { viewModel.recalculateCommissionRequested() },
            sbpTipClickListener = { viewModel.sbpTipClicked() },
            scrollToPositionListener = ::scrollToModelPosition,
        )

    // This binds the RecyclerView to the controller. It reads viewModel, so it must run after
    // installScope.
    private fun initViews() {
        val rootView = binding.root
        rootView.addVerticalInsetsWithImeSuggestions(lifecycleOwner = this)
        binding.recyclerView.setController(epoxyController)
        setImeSuggestionListener(viewModel::operationFieldsRequested)
    }

    // This is called from onActivityResult only for results that were not cancelled and were not
    // the payment code.
    private fun handleCardScanResult(data: Intent?, requestCode: Int) {
        // The scan menu is closed first, so it goes away whether the scan succeeded or not.
        dismissDialogByTag(TAG_CARD_SCAN)

        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val card = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            // The request code picks the field to fill. For example, 101 updates the source card
            // and 102 the destination. Any other code with a scan result is ignored.
            when (requestCode) {
                RC_SCAN_SOURCE -> viewModel.sourceCardNumberUpdated(card)
                RC_SCAN_DEST -> viewModel.destinationCardNumberUpdated(card)
            }
        } else {
            // A result that has no scan extra, or has no data at all, shows this error.
            showError(R.string.transfers_card_to_card_scan_error)
        }
    }

    // Each emitted state rebuilds all Epoxy models and also sets the modal progress overlay.
    private fun renderState(state: TransferCardToCardViewState) {
        epoxyController.setData(state)
        showModalProgress = state.showModalProgress
    }

    private fun setOperationName(title: String) {
        setLightStatusBarIcon()
        binding.toolbar.init(title, R.drawable.icon_back, getColor(R.color.black))
    }

    // The scroll waits until the next model build, so the index points into the models built from
    // the state that is about to render, not the ones on screen now.
    private fun scrollToModelPosition(index: Int) {
        epoxyController.doOnNextModelsBuilt {
            binding.recyclerView.scrollToPositionSafe(index)
        }
    }

    // Events not listed here fall through to super.onEvent, which also runs after each listed
    // case.
    override fun onEvent(event: Event) {
        when (event) {
            is ShowGooglePay -> viewModel.googlePayDialogRequested(requireActivity())
            is ShowCommission -> showCommissionDialog(event.message)
            is ShowCvvInformation -> showCardCvcBottomSheetDialog()
            is ShowServiceInfo -> showServiceInfoBottomSheet()
            is ShowTransborderInformation -> showTransborderBottomSheetDialog()
            is ShowCardScanMenu -> showCardScanMenu(event.requestCode)
            is ScanCardWithCamera -> scanCardWithPermissionCheck(event.requestCode)
            is ShowEnableNfcDialog -> showEnableNfcDialog(event.requestCode)
            is ShowSamsungPayActivation -> showSamsungPayActivationDialog()
            is ShowSamsungPayUpdate -> showSamsungPayUpdateDialog()
            is DismissCardScanMenu -> dismissDialogByTag(TAG_CARD_SCAN)
        }
        super.onEvent(event)
    }

    // The menu offers camera scanning through the permission check, or NFC through the view model.
    // Both keep the request code so the result reaches the right field.
    private fun showCardScanMenu(requestCode: Int) {
        showCardScanMenuDialog(
            { scanCardWithPermissionCheck(requestCode) },
            { viewModel.nfcCardScanRequested(requestCode) }
        )
    }

    // Camera scanning stays available here as an alternative to enabling NFC.
    private fun showEnableNfcDialog(requestCode: Int) {
        showEnableNfcDialog(
            { scanCardWithPermissionCheck(requestCode) },
            viewModel::enableNfcRequested
        )
    }

    // The transfer goes ahead only through the confirm button. The cancel button is given no
    // callback here.
    private fun showCommissionDialog(message: String) {
        show(
            dialog = createDialog {
                title(R.string.transfers_card_to_card_confirm_dialog_title)
                description(message)
                button(R.string.dialog_cancel)
                button(R.string.transfers_card_to_card_confirm_dialog_ok) {
                    viewModel.confirmTransferRequested()
                }
            },
            tag = "comission_dialog"
        )
    }

    // The OK button starts activation through the view model. The cancellation button is given no
    // callback.
    private fun showSamsungPayActivationDialog() {
        show(
            dialog = createDialog {
                title(R.string.transfers_card_to_card_samsung_pay_activation_dialog_title)
                description(R.string.transfers_card_to_card_samsung_pay_activation_dialog_text)
                button(R.string.dialog_ok) {
                    viewModel.samsungPayActivationRequested()
                }
                button(R.string.dialog_cancellation)
            },
            tag = "samsung_pay_activation_dialog"
        )
    }

    private fun showSamsungPayUpdateDialog() {
        show(
            dialog = createDialog {
                title(R.string.transfers_card_to_card_samsung_pay_update_dialog_title)
                description(R.string.transfers_card_to_card_samsung_pay_update_dialog_text)
                button(R.string.dialog_ok) {
                    viewModel.samsungPayUpdateRequested()
                }
                button(R.string.dialog_cancellation)
            },
            tag = "samsung_pay_update_dialog"
        )
    }

    // The status is checked again on every resume, so changes made outside the screen, such as
    // after the activation or update dialogs, are picked up.
    override fun onResume() {
        super.onResume()
        viewModel.checkSamsungPayStatusRequested()
    }

    override fun installScope() {
        // navigationArguments is handed to the scope, so the objects it supplies are built with
        // this screen's navigation arguments.
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance()
            activityDelegateHelper = it.getInstance()
            activityDelegateHelper.registerActivityResultListener(googlePayResultListener)
        }
    }

    // This unregistration pairs with the registration in installScope. It needs
    // activityDelegateHelper to be already assigned.
    override fun onDetach() {
        super.onDetach()
        activityDelegateHelper.unregisterActivityResultListener(googlePayResultListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The state and the operation name are tied to viewLifecycleOwner, so rendering stops when
        // the view is destroyed, even if the fragment lives on.
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.operationName.observe(viewLifecycleOwner) { setOperationName(it) }
        // Events from the queue go through onEvent, the same method that handles the dialogs and
        // scanning.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    // PermissionsDispatcher generates scanCardWithPermissionCheck. That method calls scanCard only
    // once the camera permission is granted, and otherwise runs the annotated handlers below.
    @NeedsPermission(Manifest.permission.CAMERA)
    fun scanCard(requestCode: Int) {
        viewModel.cameraCardScanRequested(requestCode)
    }

    // The three handlers below only delegate to RequiringCameraPermission's defaults. They exist
    // so the annotations have methods to attach to.
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    override fun onCameraNeverAskAgain() {
        super.onCameraNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    override fun onCameraPermissionDenied() {
        super.onCameraPermissionDenied()
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    override fun onCameraShowRationale(request: PermissionRequest) {
        super.onCameraShowRationale(request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The payment code is forwarded whatever the resultCode, so a cancelled payment still
        // reaches googlePayTransferConfirmed. This fragment path and the registered listener both
        // handle this code.
        if (requestCode == RC_GOOGLE_PAY_BUY) {
            viewModel.googlePayTransferConfirmed(data.toPaymentData())
        } else if (resultCode != RESULT_CANCELED) {
            handleCardScanResult(data, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument overload comes from PermissionsDispatcher and sends the grant result
        // to scanCard or the camera handlers above.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private companion object {

        /**
         * The scan menu is shown and closed under this tag, both in handleCardScanResult and for
         * DismissCardScanMenu.
         */
        private const val TAG_CARD_SCAN = "card_scan_dialog"

        /**
         * These request codes tell the flows apart in onActivityResult, so the three values must
         * stay distinct.
         */
        private const val RC_GOOGLE_PAY_BUY = 991
        private const val RC_SCAN_SOURCE = 101
        private const val RC_SCAN_DEST = 102
    }
}

/*
 * Runs a transfer form for a user who is not signed in, moving money from a source card to a
 * recipient card. It draws four view states that the view model pushes: amount, source card
 * credentials, recipient card number and submit button. It also sends every input, focus change
 * and click back to the view model. The view model comes from the scope installed in installScope,
 * so it must exist before onViewCreated binds listeners and observers. Card scanning goes through
 * a camera-permission gate, and onActivityResult uses the request code to pick the field that gets
 * the scanned number.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringCameraPermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentTransferUnauthBinding
import com.zalsavel.feature.transferunauth.di.TransferUnauthScope
import com.zalsavel.legacy.util.string.HtmlCompat
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import io.card.payment.CreditCard
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * This annotation makes PermissionsDispatcher generate the ...WithPermissionCheck calls and the
 * two-argument onRequestPermissionsResult used below.
 */
@RuntimePermissions
class TransferUnauthFragment @Inject constructor(
    private val transferUnauthScope: TransferUnauthScope
) : BaseFragment(R.layout.fragment_transfer_unauth), RequiringCameraPermission {

    private val bindingDelegate = ViewBindingDelegate(this, FragmentTransferUnauthBinding::class) { it.view }

    private val binding by bindingDelegate

    /**
     * Assigned only inside installScope, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TransferUnauthViewModel

    override var isDarkStatusBarIcons = true

    /**
     * Lazy, so the manager is built on the first read of permissionsManager rather than when the
     * fragment is constructed.
     */
    private val permissionsManagerLazy =
        androidLazy { PermissionsManager(this) }

    override val permissionsManager: PermissionsManager
        get() = permissionsManagerLazy.value

    override fun installScope() {
        // Every later call in this class goes to the view model instance that this installed scope
        // provides.
        transferUnauthScope.install(this) {
            viewModel = getInstance(TransferUnauthViewModel::class.java, null)
        }
    }

    private fun initViews() {
        with(binding) {
            // Links in the HTML offer text respond to taps only with this movement method; without
            // it they are drawn but inert.
            textOffer.movementMethod = LinkMovementMethod.getInstance()
            // The document address is passed as a format argument to the string resource, and
            // HtmlCompat then turns the markup into clickable spans.
            textOffer.text = HtmlCompat.fromHtml(
                getString(
                    R.string.transfer_unauth_offer,
                    "https://www.bank.example/common/img/uploaded/PDF-files1/p2p.pdf"
                )
            )

            toolbar.init(
                getString(R.string.transfer_unauth_title),
                R.drawable.icon_back,
                getColor(R.color.black)
            )

            root.addVerticalSystemWindowInsets()
        }
    }

    private fun renderAmountInput(state: AmountInputViewState) = with(binding) {
        amountInput.setState(state)
    }

    private fun renderRecipientCard(state: CardNumberViewState) = with(binding) {
        cardNumberRecipient.setState(state)
    }

    private fun renderSourceCard(state: CardCredentialsViewState) = with(binding) {
        cardCredentialsSource.setState(state)
    }

    private fun renderSubmitButton(state: ActionButtonViewState) = with(binding) {
        actionButtonSubmit.setState(state)
    }

    private fun bindListeners() = with(binding) {
        actionButtonSubmit.clickListener = viewModel::submitRequested
        bindAmountInputListeners()
        bindSourceCardListeners()
        bindRecipientCardListeners()
    }

    private fun bindAmountInputListeners() = with(binding) {
        amountInput.apply {
            changeAmountListener = viewModel::amountEntered
            increaseAmountListener = viewModel::amountIncreased
        }
    }

    private fun bindSourceCardListeners() = with(binding) {
        cardCredentialsSource.run {
            numberChangedListener = viewModel::sourceCardNumberEntered
            dateChangedListener = viewModel::sourceCardExpiryDateEntered
            cvcChangedListener = viewModel::cvcEntered
            cvvInfoClickListener = viewModel::cvcInfoClicked
            // A lambda is used instead of a method reference because the scan must pass the
            // generated camera check, so scanSourceCard runs only once access is granted.
            actionIconClickListener = { scanSourceCardWithPermissionCheck() }
            numberUnfocusedListener = viewModel::sourceCardNumberUnfocused
            numberFocusedListener = viewModel::sourceCardNumberFocused
        }
    }

    private fun bindRecipientCardListeners() = with(binding) {
        cardNumberRecipient.run {
            numberChangedListener = viewModel::recipientCardNumberEntered
            // Goes through scanDestinationCard, so the scan result comes back with request code
            // 102 and is routed to the recipient field.
            actionIconClickListener = { scanDestinationCardWithPermissionCheck() }
            numberUnfocusedListener = viewModel::recipientCardNumberUnfocused
            numberFocusedListener = viewModel::recipientCardNumberFocused
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun scanSourceCard() {
        // Both scans launch the same intent built by the view model, and only the request code
        // tells onActivityResult where the number belongs.
        startActivityForResult(
            viewModel.scanCardRequested(),
            REQUEST_CODE_SCAN_SOURCE_CARD
        )
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun scanDestinationCard() {
        startActivityForResult(
            viewModel.scanCardRequested(),
            REQUEST_CODE_SCAN_DESTINATION_CARD
        )
    }

    /**
     * These three callbacks only delegate to the RequiringCameraPermission defaults, and the
     * annotations are what let the generated dispatcher find them.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    override fun onCameraShowRationale(request: PermissionRequest) = super.onCameraShowRationale(request)

    @OnPermissionDenied(Manifest.permission.CAMERA)
    override fun onCameraPermissionDenied() = super.onCameraPermissionDenied()

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    override fun onCameraNeverAskAgain() = super.onCameraNeverAskAgain()

    /**
     * Any result that carries the scan extra fills a card number: code 101 goes to the source
     * card, and every other code, 102 included, goes to the recipient. A null intent, or one
     * without the extra, reports a scan error whatever the request code. resultCode is never read.
     * If the extra exists but reads back as null, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data?.hasExtra("io.card.payment.scanResult") == true) {
            data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")?.let { card ->
                if (requestCode == REQUEST_CODE_SCAN_SOURCE_CARD) {
                    viewModel.sourceCardNumberEntered(card.cardNumber)
                } else viewModel.recipientCardNumberEntered(card.cardNumber)
            }
        } else {
            viewModel.scanErrorRequested()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses go to the view model instead of the default pop; viewModel is read only
        // when a press arrives, after installScope has run.
        addOnBackPressedCallback { viewModel.backPressed() }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowCommissionAlert -> {
                // The confirm callback is passed along, so accepting the commission reports back
                // to the view model.
                showCommissionAlert(
                    event.commission,
                    event.transferAmount,
                    viewModel::confirmCommissionRequested
                )
            }
            is ShowCvcInfoDialog -> showCvcInfoDialog()
            else -> super.onEvent(event)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The generated dispatcher matches the request code and calls the scan method or the
        // denial/never-ask callbacks above.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.addVerticalSystemWindowInsets()

        initViews()
        bindListeners()

        // Each observer is tied to viewLifecycleOwner, so it stops with the view and delivers the
        // latest state again when the view is recreated.
        viewModel.submitButtonLive.observe(viewLifecycleOwner, ::renderSubmitButton)
        viewModel.sourceCardLive.observe(viewLifecycleOwner, ::renderSourceCard)
        viewModel.recipientCardLive.observe(viewLifecycleOwner, ::renderRecipientCard)
        viewModel.amountInputLive.observe(viewLifecycleOwner, ::renderAmountInput)
        observe(viewModel.eventsQueue, ::onEvent)

        // Runs only on a fresh start, so after a recreation with saved state, such as a
        // configuration change, the first-launch setup is not repeated.
        if (savedInstanceState == null) {
            viewModel.firstLaunched()
        }
    }

    internal companion object {
        /**
         * These codes come back in onActivityResult, which compares only against 101 and treats
         * every other code as the recipient.
         */
        private const val REQUEST_CODE_SCAN_SOURCE_CARD = 101
        private const val REQUEST_CODE_SCAN_DESTINATION_CARD = 102
    }
}

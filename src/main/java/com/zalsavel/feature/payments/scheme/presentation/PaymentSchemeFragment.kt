/*
 * Renders a payment scheme form as an Epoxy-driven list and forwards each user action it wires up
 * to PaymentSchemeViewModel. The view model comes from the injected scope when it is installed,
 * with the navigation arguments handed to that scope. onViewCreated then builds the Epoxy
 * controller from view-model callbacks and subscribes to the title, progress, QR-option, content
 * and one-off event streams. It attaches the controller to the list only after that. Content
 * arrives as a triple of reset flag, content and error and goes straight to the controller. Events
 * open dialogs whose results are reported back to the view model.
 */
package com.zalsavel.feature.payments.scheme.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.databinding.FragmentPaymentSchemeBinding
import com.zalsavel.feature.payments.scheme.di.PaymentSchemeScope
import com.zalsavel.feature.payments.scheme.presentation.entity.ContentFieldsDescriptionUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.ErrorFieldsDescriptionUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.showConfirmationAlertDialog
import com.zalsavel.feature.payments.scheme.presentation.util.showDatePicker
import com.zalsavel.feature.payments.scheme.presentation.util.showInvoiceSetAsPayedDialog
import com.zalsavel.feature.payments.scheme.presentation.util.showPickOperatorDialog
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.payment.info.showPaymentInfoDialog
import com.zalsavel.uicomponent.suggestions.utils.addVerticalInsetsWithImeSuggestions
import javax.inject.Inject

class PaymentSchemeFragment @Inject constructor(
    private val scope: PaymentSchemeScope
) : BaseFragment(R.layout.fragment_payment_scheme) {

    /**
     * Assigned only inside the install block of installScope; any read before the scope is
     * installed throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentSchemeViewModel

    override var isDarkStatusBarIcons: Boolean = true

    override fun installScope() {
        // The fragment and its navigation arguments are passed to the scope before the view model
        // is requested from it, with null as the second getInstance argument.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(PaymentSchemeViewModel::class.java, null)
        }
    }

    /**
     * navArgs resolves lazily, so the arguments bundle is first read when this property is
     * accessed, for example from installScope.
     */
    override val navigationArguments by navArgs<PaymentSchemeFragmentArgs>()

    private val binding: FragmentPaymentSchemeBinding by ViewBindingDelegate(
        this,
        FragmentPaymentSchemeBinding::class
    ) { view }

    /**
     * Recreated in every onViewCreated, so a recreated view gets a fresh controller bound to the
     * same view model.
     */
    private lateinit var epoxyController: PaymentsSchemeFieldsEpoxyController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses are sent to the view model; viewModel is read only when the callback runs,
        // not at attach time.
        addOnBackPressedCallback {
            viewModel.backRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must exist before the observers below, because the content observer calls
        // setFieldsData, which uses it. scrollToPosition is the only callback that points at the
        // fragment instead of the view model.
        epoxyController =
            PaymentsSchemeFieldsEpoxyController(
                viewModel::barCodeScanRequested,
                viewModel::groupInfoRequested,
                viewModel::fieldChanged,
                viewModel::fieldUnfocused,
                viewModel::fieldFocused,
                viewModel::keyboardDonePressed,
                viewModel::pickContactRequested,
                viewModel::pickOperatorRequested,
                viewModel::continueRequested,
                viewModel::updatePaidStatusRequested,
                viewModel::toggleSourceSelectionRequested,
                ::scrollToPosition,
                viewModel::sourceSelected,
                viewModel::reloadSourcesRequested,
                viewModel::amountIncreased,
                viewModel::retryRequested,
                viewModel::expandCollapseDropdownRequested,
                viewModel::invoiceDetailsRequested,
                viewModel::fineLocationScreenRequested,
                viewModel::onServiceInfoRequested
            )

        with(viewModel) {
            title.observe(viewLifecycleOwner, ::updateTitle)
            showModalProgressLive.observe(viewLifecycleOwner, ::showModalProgress)
            showQrCodeScanOptionLive.observe(viewLifecycleOwner, ::setQrCodeScanVisible)
            // One-off events from the queue are dispatched to onEvent rather than kept as observed
            // state.
            this@PaymentSchemeFragment.observe(eventsQueue, ::onEvent)

            paymentSchemeContentLive.observe(
                viewLifecycleOwner
            ) {
                // The triple is unpacked in order: reset flag, then content, then error, matching
                // setFieldsData's parameters.
                setFieldsData(
                    it.first,
                    it.second,
                    it.third
                )
            }
        }

        // The list receives its controller here, after the observers are registered, and the
        // listeners are bound last.
        initViews()
        bindListeners()
    }

    /**
     * Handles this feature's events by opening dialogs whose callbacks report back to the view
     * model; any other event type falls through to BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is PaymentSchemeEvent.ShowConfirmationAlert -> {
                showConfirmationAlertDialog(
                    event.text,
                    viewModel::cancelPaymentRequested,
                    viewModel::confirmPaymentRequested
                )
            }

            is PaymentSchemeEvent.ShowInvoiceSetAsPayedAlert -> {
                showInvoiceSetAsPayedDialog(
                    event.copyrights,
                    viewModel::updatePaidStatusAccepted
                )
            }

            is PaymentSchemeEvent.ShowPickOperatorDialog -> {
                showPickOperatorDialog(
                    event.availableOperators,
                    event.currentSelectedOperatorId,
                    viewModel::operatorPicked
                )
            }

            is PaymentSchemeEvent.ShowGroupInfo -> {
                showPaymentInfoDialog(
                    event.title,
                    event.fields
                )
            }

            is PaymentSchemeEvent.ShowDatePickerDialog -> {
                showDatePicker(
                    event.fieldCode,
                    event.current,
                    viewModel::fieldDateSelected
                )
            }

            is PaymentSchemeEvent.ShowServiceInfo -> {
                // Service info opens no dialog here; it is passed back to the view model through
                // pushServiceInfoDialog.
                viewModel.pushServiceInfoDialog(event.info)
            }

            else -> super.onEvent(event)
        }
    }

    private fun initViews() {
        with(binding) {
            listSchemeFields.setController(epoxyController)
            root.addVerticalInsetsWithImeSuggestions(this@PaymentSchemeFragment)
        }
    }

    private fun showModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun setFieldsData(
        shouldReset: Boolean,
        content: ContentFieldsDescriptionUiEntity?,
        error: ErrorFieldsDescriptionUiEntity?
    ) {
        // Both nullable parts and the reset flag are forwarded unchanged; the controller decides
        // how each case is rendered.
        epoxyController.setData(
            shouldReset,
            content,
            error
        )
    }

    private fun setQrCodeScanVisible(show: Boolean) {
        with(binding) {
            imageQrCodeScanOption.isVisible = show
        }
    }

    private fun updateTitle(title: String) {
        with(binding) {
            // The toolbar is re-initialised on every title emission, always with black title text.
            toolbar.init(
                title = title,
                titleColor = getColor(R.color.black)
            )
        }
    }

    private fun scrollToPosition(position: Int) {
        // The scroll waits for the next model build, so the position refers to the rebuilt list
        // rather than the one currently shown.
        epoxyController.doOnNextModelsBuilt {
            binding.listSchemeFields.scrollToPositionSafe(position)
        }
    }

    private fun bindListeners() {
        // Chosen IME suggestions are forwarded to the view model as operation field requests.
        setImeSuggestionListener { viewModel.operationFieldsRequested(it) }
        with(binding) {
            // The QR icon is shown only while showQrCodeScanOptionLive emits true; tapping it asks
            // the view model for QR payment.
            imageQrCodeScanOption.setOnSingleClickListener {
                viewModel.qrCodePaymentRequired()
            }
        }
    }
}

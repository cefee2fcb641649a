/*
 * Hosts a phone-number transfer form whose list is drawn by an Epoxy controller, and passes user
 * input to a view model. installScope installs the injected scope with the navigation arguments
 * and takes the view model from it. onViewCreated then wires the list and starts observing view
 * state, one-off events and the operation name. Each state is handed whole to the controller,
 * while events open confirmation or info dialogs. The listener lambdas and observers read the
 * lateinit viewModel, so installScope must assign it before any of them runs.
 */
package com.zalsavel.feature.transferbyphone.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.transferbyphone.R
import com.zalsavel.feature.transferbyphone.databinding.FragmentTransferByPhoneBinding
import com.zalsavel.feature.transferbyphone.di.TransferByPhoneScope
import com.zalsavel.feature.transferbyphone.extensions.createConfirmTransferDialog
import com.zalsavel.feature.transferbyphone.presentation.dialog.SberSbpInfoDialog
import com.zalsavel.feature.transferbyphone.presentation.events.ShowCommissionAlertEvent
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.suggestions.utils.addVerticalInsetsWithImeSuggestions
import javax.inject.Inject

class TransferByPhoneFragment @Inject constructor(
    private val scope: TransferByPhoneScope,
) : BaseFragment(R.layout.fragment_transfer_by_phone) {

    override val navigationArguments: TransferByPhoneFragmentArgs by navArgs()

    override var isDarkStatusBarIcons: Boolean = true

    private val binding by ViewBindingDelegate(this, FragmentTransferByPhoneBinding::class) { view }

    /**
     * Assigned only inside installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TransferByPhoneViewModel

    /**
     * Built when the fragment is constructed, before viewModel exists; this works because each
     * lambda reads viewModel only when it is invoked. The product picker toggle is the only
     * listener handled inside the fragment rather than by the view model.
     */
    private val epoxyController = TransferByPhoneEpoxyController(
        reloadListener = { viewModel.retryRequested() },
        productToggleListener = { viewModel.toggleSourcesRequested() },
        productPickerToggleRequested = ::scrollToPosition,
        productSelectedListener = { productId -> viewModel.sourceSelected(productId) },
        productReloadListener = { viewModel.retrySourcesRequested() },
        phoneChangeListener = { phone, forceSearch -> viewModel.phoneEntered(phone, forceSearch) },
        phoneFromContactsListener = { viewModel.pickContactRequested() },
        reloadRecipientCredentialsListener = { viewModel.reloadRecipientCredentialsRequested() },
        bankSelectionClickListener = { viewModel.bankSelectionRequested() },
        bankReloadClickListener = { viewModel.reloadBanksRequested() },
        clientErrorInfoClickListener = { viewModel.clientErrorInfoRequested() },
        amountChangeListener = { valueExact -> viewModel.amountChanged(valueExact) },
        increaseAmountListener = { valueExtra -> viewModel.amountIncreaseRequested(valueExtra) },
        commentChangeListener = { text, imperativeChange -> viewModel.commentEntered(text) },
        onServiceInfoRequested = { viewModel.onServiceInfoRequested() },
        actionButtonClickListener = { viewModel.transferRequested() },
    )

    private fun initViews() {
        with(binding) {
            root.addVerticalInsetsWithImeSuggestions(this@TransferByPhoneFragment)
            recyclerView.setController(epoxyController)

            // A suggestion the user picks from the keyboard suggestion strip is sent to the view
            // model as a request for operation fields.
            setImeSuggestionListener { suggestion -> viewModel.operationFieldsRequested(suggestion) }
        }
    }

    private fun renderState(state: TransferByPhoneViewState) {
        // The controller rebuilds its models from the full state on every emission, so the state
        // must describe the whole screen.
        epoxyController.setData(state)
        showModalProgress = state.showModalProgress
    }

    private fun setToolbarTitle(title: String) {
        setLightStatusBarIcon()
        binding.toolbar.init(title, R.drawable.icon_back, getColor(R.color.black))
    }

    /**
     * The scroll waits for the next model build because the toggle changes the list first.
     * Scrolling at once could aim at a position the adapter does not hold yet.
     */
    private fun scrollToPosition(position: Int) {
        epoxyController.doOnNextModelsBuilt { binding.recyclerView.scrollToPositionSafe(position) }
    }

    private fun showSberSbpInfo() {
        show(
            SberSbpInfoDialog.newInstance(sendInfoClickListener = { viewModel.sendSberInfoLinkRequested() }),
            SBER_SBP_INFO_DIALOG_TAG
        )
    }

    override fun installScope() {
        // The view model comes from the installed scope's injector, not from a ViewModelProvider,
        // so its lifetime follows that scope.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(TransferByPhoneViewModel::class.java, null)
        }
    }

    /**
     * Events not matched here fall through to the base fragment's handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowCommissionAlertEvent -> createConfirmTransferDialog(
                event.summary,
                { viewModel.confirmTransferRequested() },
                { viewModel.cancelTransferRequested() }
            ).show(requireActivity().supportFragmentManager, CONFIRM_DIALOG_TAG)
            is ShowSberSbpInfo -> showSberSbpInfo()
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // All three streams are tied to viewLifecycleOwner or the fragment's observe helper, so
        // they stop when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.operationName.observe(viewLifecycleOwner, ::setToolbarTitle)
    }

    companion object {
        const val CONFIRM_DIALOG_TAG = "confirm_dialog"
        const val SBER_SBP_INFO_DIALOG_TAG = "sber_sbp_info_dialog"
    }
}

/*
 * Shows a credit account's payment schedule and wires every user action on it to
 * PaymentsScheduleViewModel. installScope sets up the scope with the account and contract numbers
 * from the navigation arguments, and its callback supplies the view model. onViewCreated then
 * prepares the toolbar menu and views and subscribes to the view model's LiveData and event queue.
 * Each emission is drawn into the Epoxy list, the filter buttons, the refill button, the
 * background or the share item. Filter and date dialogs open only in response to events, and their
 * choices go back to the view model.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentPaymentsScheduleBinding
import com.zalsavel.feature.credit.di.PaymentsScheduleScope
import com.zalsavel.feature.credit.presentation.entity.PaymentFilterUiEntity
import com.zalsavel.feature.credit.presentation.entity.RefillButtonUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.util.createPickDateDialog
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class PaymentsScheduleFragment @Inject constructor(
    private val scope: PaymentsScheduleScope
) : BaseFragment(R.layout.fragment_payments_schedule) {

    private val binding by ViewBindingDelegate(this, FragmentPaymentsScheduleBinding::class) { view }

    private val navArgs: PaymentsScheduleFragmentArgs by navArgs()

    /**
     * The lambdas read viewModel only when the controller invokes them, so building the controller
     * before the lateinit field is assigned does not fail.
     */
    private val epoxyController: PaymentsScheduleEpoxyController = PaymentsScheduleEpoxyController(
        { viewModel.paymentHeaderClicked(it) },
        { viewModel.retryRequested() }
    )

    /**
     * Assigned only inside the installScope callback; any listener, observer or callback that runs
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentsScheduleViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu must be inflated before the showMenu observer runs, because setShareMenuVisible
        // looks the share item up in it.
        setupMenu()
        initViews()

        observe(
            viewModel.eventsQueue,
            this::onEvent
        )

        // Tying observers to viewLifecycleOwner detaches them when the view is destroyed, so no
        // update reaches a binding whose view is gone.
        viewModel.position.observe(viewLifecycleOwner, { scrollToPosition(it) })
        viewModel.liveState.observe(viewLifecycleOwner, { renderState(it) })
        viewModel.refillButtonState.observe(viewLifecycleOwner, { renderRefillButton(it) })
        viewModel.showFilters.observe(viewLifecycleOwner, { setFilterGroupVisible(it) })
        viewModel.typeFilter.observe(viewLifecycleOwner, { renderTypeFilter(it) })
        viewModel.periodFilter.observe(viewLifecycleOwner, { renderPeriodFilter(it) })
        viewModel.design.observe(viewLifecycleOwner, { renderDesign(it) })
        viewModel.showMenu.observe(viewLifecycleOwner, { setShareMenuVisible(it) })
    }

    override fun installScope() {
        // The account and contract numbers from the navigation arguments are passed to the scope,
        // and the callback pulls the view model out of it.
        scope.install(
            this,
            navigationArguments.accountNumber,
            navigationArguments.contractNumber
        ) {
            viewModel = it.getInstance(PaymentsScheduleViewModel::class.java, null)
        }
    }

    override val navigationArguments: PaymentsScheduleFragmentArgs
        get() = navArgs

    override fun onEvent(event: Event) {
        // Only the three dialog events are handled here; any other event falls through to
        // BaseFragment's handling.
        when (event) {
            is PaymentsScheduleEvent.ShowFilterTypeDialog -> showTypeFilterDialog()
            is PaymentsScheduleEvent.ShowFilterPeriodDialog -> showPeriodFilterDialog()
            is PaymentsScheduleEvent.ShowSelectDatesDialog -> showSelectDatesDialog(event.config)
            else -> super.onEvent(event)
        }
    }

    private fun initViews() {
        with(binding) {
            // The top inset pads the toolbar below the status bar, and the bottom inset pads the
            // root above the navigation bar.
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()

            toolbar.init(getString(R.string.payments_schedule_screen_title))

            recyclerViewContent.setController(epoxyController)

            buttonRefill.setOnSingleClickListener {
                viewModel.creditRefillRequested()
            }
            buttonPaymentsType.setOnSingleClickListener {
                viewModel.typeFilterChangeRequested()
            }
            buttonPaymentsPeriod.setOnSingleClickListener {
                viewModel.periodFilterChangeRequested()
            }
        }
    }

    private fun setupMenu() {
        with(binding) {
            // The menu is inflated only while it is empty, so calling this again does not add a
            // second share item.
            if (toolbar.menu.size() == 0) {
                toolbar.inflateMenu(R.menu.payments_schedule_menu)
            }
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.share_payments_schedule -> {
                        viewModel.sharePaymentsScheduleRequested()
                    }
                }
                // Returning true marks every menu click as handled, including item ids other than
                // share.
                true
            }
        }
    }

    private fun renderState(state: PaymentsScheduleViewState) {
        epoxyController.setData(state)
    }

    private fun renderDesign(design: BankProductDesign) {
        val backgroundImage = design.backgroundImage
        // Without a background image, a drawable made from the design's background colour is used
        // instead; in both cases the toolbar is tinted with the design's text colour.
        if (backgroundImage == null) {
            binding.imageBackground.setImageDrawable(getDrawable(design.backgroundColor))
        } else {
            binding.imageBackground.setImageResource(backgroundImage)
        }
        binding.toolbar.updateTint(getColor(design.textColor))
    }

    private fun setFilterGroupVisible(visible: Boolean) {
        binding.filterGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setShareMenuVisible(visible: Boolean) {
        // findItem returns null if the menu has no share item, so this depends on setupMenu having
        // run first.
        binding.toolbar.menu.findItem(R.id.share_payments_schedule)
            .isVisible = visible
    }

    private fun renderPeriodFilter(period: PaymentFilterUiEntity.Period) {
        binding.buttonPaymentsPeriod.setText(period.titleRes)
    }

    private fun scrollToPosition(position: Int) {
        binding.recyclerViewContent.scrollToPositionSafe(position)
    }

    private fun renderRefillButton(entity: RefillButtonUiEntity) {
        with(binding.buttonRefill) {
            text = entity.title
            // GONE rather than INVISIBLE removes the button from layout, so it takes up no space
            // while hidden.
            visibility = if (entity.show) View.VISIBLE else View.GONE
        }
    }

    private fun renderTypeFilter(type: PaymentFilterUiEntity.Type) {
        binding.buttonPaymentsType.setText(type.titleRes)
    }

    private fun showSelectDatesDialog(entity: DatePickerDialogConfigUiEntity) {
        requireContext().createPickDateDialog(entity).show()
    }

    private fun showPeriodFilterDialog() {
        // The period dialog gets two callbacks: one for a preset period change and one for asking
        // to pick custom dates, which the view model can answer with ShowSelectDatesDialog.
        show(
            createPaymentsPeriodFilterDialog(
                viewModel::periodFilterChangeRequested,
                viewModel::selectPeriodFilterDatesRequested
            ),
            SELECT_PERIOD_FILTER_DIALOG
        )
    }

    private fun showTypeFilterDialog() {
        show(
            createPaymentsTypeFilterDialog(
                viewModel::typeFilterChangeRequested
            ),
            SELECT_TYPE_FILTER_DIALOG
        )
    }

    companion object {

        /**
         * Constant tags identify each filter dialog when it is shown.
         */
        private const val SELECT_TYPE_FILTER_DIALOG = "select_type_filter_dialog"
        private const val SELECT_PERIOD_FILTER_DIALOG = "select_period_filter_dialog"
    }
}

/*
 * Shows the full-repayment screen: a repayment date block, an amount field with a description, a
 * request button, and content, loading and error layouts that switch with the load state.
 * newInstance gets the fragment from a parent Toothpick scope and stores the account number as
 * parameters. installScope passes those parameters into FullRepaymentScope and takes the view
 * model from it. onViewCreated then builds the views and subscribes to the view model's streams
 * and event queue. Each callback only updates views, and each click is passed back to the view
 * model.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.observe
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentFullRepaymentBinding
import com.zalsavel.feature.credit.di.FullRepaymentScope
import com.zalsavel.feature.credit.presentation.events.ShowRepaymentDatePickerDialogEvent
import com.zalsavel.feature.credit.presentation.extensions.createRepaymentDateDialog
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.input.AmountInputViewState
import toothpick.Scope
import javax.inject.Inject

class FullRepaymentFragment @Inject constructor(private val scope: FullRepaymentScope) :
    BaseFragment(R.layout.fragment_full_repayment) {

    companion object {

        /**
         * Creates [FullRepaymentFragment] instance with parameters [accountNumber].
         */
        fun newInstance(parentScope: Scope, accountNumber: String): FullRepaymentFragment {
            // The fragment comes from the parent scope, so its constructor gets FullRepaymentScope
            // injected instead of being called directly.
            return parentScope.getInstance(FullRepaymentFragment::class.java, null).apply {
                // Parameters are stored before the fragment is attached, so installScope can read
                // them later.
                setParameters(FullRepaymentViewModel.Parameters(accountNumber))
            }
        }
    }

    /**
     * Assigned only inside installScope; reading it before that throws, because it is lateinit.
     */
    private lateinit var viewModel: FullRepaymentViewModel

    private lateinit var stateDelegate: ViewStateDelegate

    /**
     * Read and written through the fragment's arguments Bundle using the parcelable delegate.
     */
    private var parameters: FullRepaymentViewModel.Parameters by arguments.parcelable()

    private val binding by ViewBindingDelegate(this, FragmentFullRepaymentBinding::class) { view }

    override var isDarkStatusBarIcons = true

    override fun installScope() {
        // The scope gets this fragment and its parameters, and the view model is resolved inside
        // that installed scope.
        scope.install(this, parameters) {
            viewModel = getInstance(FullRepaymentViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowRepaymentDatePickerDialogEvent -> {
                // The dialog goes on childFragmentManager under the tag "datePicker", using the
                // dates, selection and currency carried by the event.
                createRepaymentDateDialog(
                    event.dates,
                    event.selectedDate,
                    event.currency
                ).show(childFragmentManager, "datePicker")
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers are attached, because renderRepaymentState uses stateDelegate,
        // which setupViews creates.
        setupViews()
        viewModel.run {
            // One-off events from the view model are routed to onEvent. Those it does not handle
            // fall through to the base class.
            observe(eventsQueue, ::onEvent)
            getRepaymentState().observe(viewLifecycleOwner, ::renderRepaymentState)
            // Each emitted block is destructured into date, info text and the editable flag, so
            // its type must provide three components.
            getRepaymentDateBlock().observe(viewLifecycleOwner) { (repaymentDate, repaymentDateInfo, isEditable) ->
                renderRepaymentDate(repaymentDate, repaymentDateInfo, isEditable)
            }
            getAmountBlock().observe(viewLifecycleOwner) { (amountState, description) ->
                renderAmount(amountState, description)
            }
            getShowModalProgress().observe(viewLifecycleOwner, ::renderModalProgress)
        }
    }

    private fun renderAmount(amountState: AmountInputViewState, description: String?) {
        binding.fullRepaymentAmount.setState(amountState)
        binding.fullRepaymentAmountDescription.setText(description)
    }

    private fun renderModalProgress(isVisible: Boolean) {
        setShowModalProgress(isVisible)
    }

    private fun renderRepaymentDate(repaymentDate: RepaymentDate?, repaymentDateInfo: String?, isEditable: Boolean) {
        // A null date or null RepaymentDate sets null text, which empties the field.
        binding.fullRepaymentDate.text = repaymentDate?.date?.asStamp()
        binding.fullRepaymentDateInfo.setNonNullOrHide(repaymentDateInfo)
        if (isEditable) {
            binding.fullRepaymentDateImage.setImageResource(R.drawable.icon_lock)
            binding.fullRepaymentDate.setTextColor(getColor(R.color.dark_gray))
            // Removes the listener that setupViews attached, so taps on the pick button do nothing
            // in this branch.
            binding.fullRepaymentDatePickButton.setOnClickListener(null)
        } else {
            // Attaches the listener again, since an earlier render may have cleared it.
            binding.fullRepaymentDatePickButton.setOnSingleClickListener {
                viewModel.onPickDateClicked()
            }
        }
    }

    private fun renderRepaymentState(state: LcenState<Unit>) {
        when (state) {
            is LcenState.Content -> stateDelegate.showContent()
            is LcenState.Loading -> stateDelegate.showLoading()
            is LcenState.Error -> stateDelegate.showError()
            else -> Unit
        }
    }

    /**
     * A private delegated property gets a JVM setter named setParameters, so this method is
     * renamed to avoid a signature clash.
     */
    @JvmName("storeParameters")
    private fun setParameters(parameters: FullRepaymentViewModel.Parameters) {
        this.parameters = parameters
    }

    private fun setupViews() {
        // Only one group of views is shown at a time: the date and sum containers, the skeleton,
        // or the error view.
        stateDelegate = ViewStateDelegate(
            contentViews = listOf(binding.dateGroupContainer, binding.sumGroupContainer),
            loadingViews = listOf(binding.skeletonGroupContainer),
            errorViews = listOf(binding.viewFullRepaymentError)
        )
        binding.fullRepaymentRequestButton.setOnSingleClickListener { viewModel.onRepaymentClicked() }
        binding.fullRepaymentDatePickButton.setOnSingleClickListener { viewModel.onPickDateClicked() }
        // The error view's button asks the view model to retry loading.
        binding.viewFullRepaymentError.setErrorButtonListener { viewModel.retryRequested() }
    }
}

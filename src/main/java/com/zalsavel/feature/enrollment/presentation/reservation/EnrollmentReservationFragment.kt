/*
 * Screen that shows an office, reason, date and time, phone and a reserve button, and forwards
 * taps to EnrollmentReservationViewModel. installScope installs the screen's scope with the
 * navigation arguments and takes the view model from it. onViewCreated then wires clicks to the
 * view model and renders each piece of its observable state into the binding.
 */
package com.zalsavel.feature.enrollment.presentation.reservation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentReservationBinding
import com.zalsavel.feature.enrollment.di.EnrollmentReservationScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import dev.chrisbanes.insetter.applySystemWindowInsetsToMargin
import javax.inject.Inject

/**
 * The office reservation form: the office, then a reason, a date and time and the phone, and the
 * reserve button. EnrollmentReservationViewModel holds the form.
 */
class EnrollmentReservationFragment @Inject constructor(
    private val scope: EnrollmentReservationScope,
) : BaseFragment(R.layout.fragment_enrollment_reservation) {

    /**
     * The arguments are handed to scope.install, so they must be readable when installScope runs.
     */
    override val navigationArguments: EnrollmentReservationFragmentArgs by navArgs()
    /**
     * The binding is taken from the fragment's inflated view, so it is usable only between view
     * creation and view destruction.
     */
    private val binding by ViewBindingDelegate(this, FragmentEnrollmentReservationBinding::class) { view }

    /**
     * The field is set only inside installScope; any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EnrollmentReservationViewModel

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // The instance comes from the installed scope, with null passed as the name.
            viewModel = getInstance(EnrollmentReservationViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only the top inset is added to the toolbar's margin, which keeps it below the status
            // bar.
            toolbar.applySystemWindowInsetsToMargin(top = true)
            toolbar.init(getString(R.string.enrollment_reservation_title), tintColor = getColor(R.color.black))
            itemReason.setOnClickListener { viewModel.reasonChangeRequested() }
            itemDateAndTime.setOnClickListener { viewModel.dateAndTimeChangeRequested() }
            // The reserve button uses setOnSingleClickListener, unlike the two items above, which
            // use plain click listeners.
            buttonReserve.setOnSingleClickListener { viewModel.reserveRequested() }
        }
        // One-off events from the view model's queue are handed to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)
        // The office info is destructured into a name and an address, and each one fills its own
        // text view.
        viewModel.getOfficeInfo().observe(viewLifecycleOwner) { (name, address) ->
            binding.textOfficeName.text = name
            binding.textOfficeAddress.text = address
        }
        // These observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed even if the fragment remains.
        viewModel.isReserveButtonEnabled().observe(viewLifecycleOwner) { binding.buttonReserve.isEnabled = it }
        viewModel.getReasonViewState().observe(viewLifecycleOwner) { binding.itemReason.setData(it) }
        viewModel.getDateAndTimeViewState().observe(viewLifecycleOwner) { binding.itemDateAndTime.setData(it) }
        viewModel.getPhoneViewState().observe(viewLifecycleOwner) { binding.itemPhone.setData(it) }
        viewModel.isHintVisible().observe(viewLifecycleOwner) { binding.textHint.isVisible = it }
        // Modal progress is shown through the showModalProgress property of the base fragment
        // rather than through a view in this layout.
        viewModel.getShowModalProgress().observe(viewLifecycleOwner) { showModalProgress = it }
    }
}

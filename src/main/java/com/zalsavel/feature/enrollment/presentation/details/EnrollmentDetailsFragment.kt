/*
 * Shows the details of one enrollment (reason, date and time, office, hint) by rendering the view
 * model's LiveData, and passes cancel and change-time taps back to it. installScope creates the
 * view model inside the scope and must run before onViewCreated binds the views, click listeners
 * and observers. When the view model asks for a calendar update or delete through its event queue,
 * the fragment calls the permission-checking wrappers for WRITE_CALENDAR. A grant calls back into
 * the view model with the enrollments, and a denial is reported through permissionDenied.
 */
package com.zalsavel.feature.enrollment.presentation.details

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentDetailsBinding
import com.zalsavel.feature.enrollment.di.EnrollmentDetailsScope
import com.zalsavel.feature.enrollment.presentation.view.EnrollmentInfoItemViewState
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import dev.chrisbanes.insetter.applySystemWindowInsetsToMargin
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class EnrollmentDetailsFragment @Inject constructor(
    private val scope: EnrollmentDetailsScope,
) : BaseFragment(R.layout.fragment_enrollment_details) {

    /**
     * Parsed lazily through EnrollmentDetailsFragmentArgs.fromBundle on first access, which
     * happens when installScope hands it to the scope.
     */
    override val navigationArguments: EnrollmentDetailsFragmentArgs by navArgs()
    private val binding by ViewBindingDelegate(this, FragmentEnrollmentDetailsBinding::class) { view }

    /**
     * Assigned only in the installScope callback, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EnrollmentDetailsViewModel

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(EnrollmentDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupClickListeners()
        observe()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the request code and grant results to the permission helper, which then calls one
        // of the annotated methods below.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Runs only once WRITE_CALENDAR is held. It is internal rather than private so the
     * permission-request objects in this package can call it.
     */
    @NeedsPermission(Manifest.permission.WRITE_CALENDAR)
    internal fun updateCalendarEvent(oldEnrollment: Enrollment, newEnrollment: Enrollment) {
        viewModel.updateCalendarEventRequested(oldEnrollment, newEnrollment)
    }

    @NeedsPermission(Manifest.permission.WRITE_CALENDAR)
    internal fun deleteCalendarEvent(enrollment: Enrollment) {
        viewModel.deleteCalendarEventRequested(enrollment)
    }

    /**
     * Also called by a pending request's cancel(), so a dismissed rationale is reported the same
     * way as a denial.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_CALENDAR)
    internal fun onPermissionDenied() {
        viewModel.permissionDenied()
    }

    private fun initViews() = with(binding) {
        toolbar.init(
            getString(R.string.enrollment_details_title),
            R.drawable.icon_close,
            getColor(R.color.white),
        )
        // Adds the top system-window inset to the toolbar's margin so it sits below the status
        // bar.
        toolbar.applySystemWindowInsetsToMargin(top = true)
    }

    private fun setupClickListeners() = with(binding) {
        buttonCancel.setOnSingleClickListener {
            viewModel.cancelEnrollmentRequested()
        }
        buttonChangeTime.setOnSingleClickListener {
            viewModel.changeDateAndTimeRequested()
        }
    }

    private fun observe() = with(viewModel) {
        // One-off events arrive at onEvent, while the LiveData below re-render the current state
        // each time it changes.
        observe(eventsQueue, ::onEvent)
        reasonViewState.observe(viewLifecycleOwner) { renderReason(it) }
        dateAndTimeViewState.observe(viewLifecycleOwner) { renderDateAndTime(it) }
        // Qualified with the fragment because inside with(viewModel) a bare showModalProgress
        // would resolve to the view model's LiveData rather than the fragment's property.
        showModalProgress.observe(viewLifecycleOwner) { this@EnrollmentDetailsFragment.showModalProgress = it }
        enrollmentState.observe(viewLifecycleOwner) { renderOffice(it) }
        hintState.observe(viewLifecycleOwner) { renderHint(it) }
        buttonsState.observe(viewLifecycleOwner) { updateButtonsVisibility(it) }
    }

    private fun renderReason(state: EnrollmentInfoItemViewState) {
        binding.itemReason.setData(state)
    }

    private fun renderDateAndTime(state: EnrollmentInfoItemViewState) {
        binding.itemDateAndTime.setData(state)
    }

    private fun renderHint(text: String) {
        binding.textEnrollmentHint.text = text
    }

    /**
     * One flag drives both buttons, so cancel and change-time always appear or hide together.
     */
    private fun updateButtonsVisibility(isVisible: Boolean) {
        binding.buttonCancel.isVisible = isVisible
        binding.buttonChangeTime.isVisible = isVisible
    }

    private fun renderOffice(state: LcenState<Enrollment>) {
        // Loading and error states are ignored, so the office texts keep whatever they last
        // showed.
        if (state is LcenState.Content) {
            with(state.value.office) {
                binding.textOfficeName.text = name
                binding.textOfficeAddress.text = address
            }
        }
    }

    /**
     * Only the two calendar events are handled here, and every other event falls through to
     * BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is EnrollmentDetailsEvent.CheckPermissionsCalendarUpdate -> {
                updateCalendarEventWithPermissionCheck(event.oldEnrollment, event.newEnrollment)
            }
            is EnrollmentDetailsEvent.CheckPermissionsCalendarDelete -> {
                deleteCalendarEventWithPermissionCheck(event.enrollment)
            }
            else -> super.onEvent(event)
        }
    }
}

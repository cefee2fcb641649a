/*
 * Shows the screen after an enrollment succeeds. It installs a DI scope to obtain its view model,
 * then renders the enrollment's date, time, office and phone digits from the view model's state.
 * Back presses and the fine button both call continueRequested. The calendar button passes a
 * runtime WRITE_CALENDAR permission check before asking the view model to create an event. Button
 * enablement and the calendar button label follow separate LiveData flags, and one-shot events
 * arrive through eventsQueue.
 */
package com.zalsavel.feature.enrollment.presentation.success

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentSuccessBinding
import com.zalsavel.feature.enrollment.di.EnrollmentSuccessScope
import com.zalsavel.library.date.asSimpleLocalDate
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.system.LOCALE_RU
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.text.decapitalize
import dev.chrisbanes.insetter.applySystemWindowInsetsToMargin
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class EnrollmentSuccessFragment @Inject constructor(
    private val scope: EnrollmentSuccessScope,
) : BaseFragment(layoutId = R.layout.fragment_enrollment_success) {

    override val navigationArguments: EnrollmentSuccessFragmentArgs by navArgs()

    private val binding: FragmentEnrollmentSuccessBinding by ViewBindingDelegate(
        this,
        FragmentEnrollmentSuccessBinding::class
    ) { view }
    /**
     * Assigned only inside installScope; it must run before onViewCreated, which reads the
     * property.
     */
    private lateinit var viewModel: EnrollmentSuccessViewModel

    override fun installScope() {
        // The navigation arguments are handed to the scope so the view model it builds can see
        // them.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(EnrollmentSuccessViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        bindClickListeners()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.apply {
            viewState.observe(viewLifecycleOwner, ::showEnrollment)
            isFineButtonEnabled.observe(viewLifecycleOwner, ::setFineButtonEnabled)
            isButtonCreateEnabled.observe(viewLifecycleOwner, ::setButtonCreateEnabled)
            isEventCreated.observe(viewLifecycleOwner, ::updateEventCreateText)
        }
    }

    private fun initViews() {
        // Adds the top system inset to the toolbar margin, so it sits below the status bar.
        binding.toolbar.applySystemWindowInsetsToMargin(top = true)
        binding.toolbar.init(
            null,
            R.drawable.icon_close,
            getColor(R.color.white)
        )
        // A back press does the same as the fine button instead of simply popping the screen.
        addOnBackPressedCallback {
            viewModel.continueRequested()
        }
    }

    private fun bindClickListeners() {
        binding.buttonFine.setOnSingleClickListener { viewModel.continueRequested() }
        binding.buttonEventCreate.setOnSingleClickListener {
            // The PermissionsDispatcher wrapper requests WRITE_CALENDAR if needed and calls
            // createCalendarEvent only once the permission is granted.
            createCalendarEventWithPermissionCheck()
        }
    }

    private fun setFineButtonEnabled(isEnabled: Boolean) {
        binding.buttonFine.isEnabled = isEnabled
    }

    private fun setButtonCreateEnabled(isEnabled: Boolean) {
        binding.buttonEventCreate.isEnabled = isEnabled
    }

    /**
     * Switches the calendar button label once the view model reports that the event exists.
     */
    private fun updateEventCreateText(isCreated: Boolean) {
        binding.buttonEventCreate.text = if (isCreated) {
            getString(R.string.enrollment_success_event_created)
        } else {
            getString(R.string.enrollment_success_event_create)
        }
    }

    /**
     * Only the Content state is rendered; loading and error states leave the previous texts
     * unchanged.
     */
    private fun showEnrollment(lcenState: LcenState<Enrollment>) {
        if (lcenState is LcenState.Content) {
            val enrollment = lcenState.value
            // The stored date is parsed into a local date and printed as a day plus a Russian
            // month name.
            val formattedDate = enrollment.date.asSimpleLocalDate().formatAsDayRussianMonth()
            binding.textSubtitleDateTime.text = getString(
                R.string.enrollment_success_subtitle_date_time,
                formattedDate,
                enrollment.time
            )

            // Lowercases the first letter in the Russian locale, so the office name reads
            // naturally mid-sentence.
            val officeName = enrollment.office.name.decapitalize(LOCALE_RU)
            binding.textSubtitleOffice.text = getString(
                R.string.enrollment_success_subtitle_office,
                officeName
            )

            // Shows only the tail of the phone number, e.g. "+79991234567" gives "4567"; a number
            // shorter than four characters is shown whole.
            val lastFourDigits = enrollment.phone.takeLast(4)
            binding.textNextStepMessage.text = getString(
                R.string.enrollment_success_next_step_message,
                lastFourDigits
            )
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_CALENDAR)
    internal fun createCalendarEvent() {
        viewModel.createCalendarEventRequested()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the PermissionsDispatcher handler, which resumes
        // createCalendarEvent when the permission is granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}

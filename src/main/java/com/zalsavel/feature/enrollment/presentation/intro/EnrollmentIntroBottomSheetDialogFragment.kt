/*
 * Shows the enrollment intro bottom sheet with a continue button. installScope sets up the
 * injected scope with the navigation arguments and gets the view model from it. onViewCreated then
 * listens to the view model's event queue and passes continue taps to it, so the view model does
 * all the work.
 */
package com.zalsavel.feature.enrollment.presentation.intro

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.DialogEnrollmentIntroBinding
import com.zalsavel.feature.enrollment.di.EnrollmentIntroScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import javax.inject.Inject

class EnrollmentIntroBottomSheetDialogFragment @Inject constructor(
    private val scope: EnrollmentIntroScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_enrollment_intro) {

    /**
     * Because this is lateinit, installScope must have run before onViewCreated reads it, or the
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EnrollmentIntroViewModel

    override val navigationArguments: EnrollmentIntroBottomSheetDialogFragmentArgs by navArgs()
    private val binding by viewBinding<DialogEnrollmentIntroBinding>()

    override fun installScope() {
        // The arguments go into the scope because the view model takes them as a constructor
        // parameter.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(EnrollmentIntroViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every event taken from the view model's queue is handed to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        binding.buttonContinue.setOnSingleClickListener {
            viewModel.continueRequested()
        }
    }
}

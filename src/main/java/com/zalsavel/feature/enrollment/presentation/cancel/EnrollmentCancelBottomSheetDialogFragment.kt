/*
 * Bottom-sheet dialog that asks the user to confirm cancelling an enrollment. Its injected scope
 * supplies the view model. The two buttons forward to that view model, and its event queue is
 * observed once the view exists.
 */
package com.zalsavel.feature.enrollment.presentation.cancel

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.DialogEnrollmentCancelBinding
import com.zalsavel.feature.enrollment.di.EnrollmentCancelScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

class EnrollmentCancelBottomSheetDialogFragment @Inject constructor(
        private val scope: EnrollmentCancelScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_enrollment_cancel) {

    /**
     * The binding is built from the fragment's view, so it is usable only between view creation
     * and destruction.
     */
    private val binding by ViewBindingDelegate(this, DialogEnrollmentCancelBinding::class) { view }

    /**
     * Set only inside installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EnrollmentCancelViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(EnrollmentCancelViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Observing starts after the buttons are wired. Each queued event goes to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        with(binding) {
            buttonCancel.setOnSingleClickListener { viewModel.navigateBackRequested() }
            buttonAccept.setOnSingleClickListener { viewModel.acceptRequested() }
        }
    }
}

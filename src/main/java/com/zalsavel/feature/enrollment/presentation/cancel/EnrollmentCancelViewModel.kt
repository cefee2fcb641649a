/*
 * Handles the two choices on the cancellation dialog. Declining just pops the screen. Accepting
 * first calls the cancellation-confirmation interactor and then pops.
 */
package com.zalsavel.feature.enrollment.presentation.cancel

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.enrollment.domain.ConfirmEnrollmentCancellationInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import javax.inject.Inject

class EnrollmentCancelViewModel @Inject constructor(
        private val navigator: LocalEnrollmentNavigator,
        private val confirmEnrollmentCancellation: ConfirmEnrollmentCancellationInteractor
) : BaseViewModel() {

    fun navigateBackRequested() {
        navigator.pop()
    }

    fun acceptRequested() {
        // The interactor is invoked before the pop, so confirmation is triggered even though the
        // dialog closes right after.
        confirmEnrollmentCancellation()
        navigator.pop()
    }
}

/*
 * Handles the intro's continue step: it logs the click for analytics, marks the intro as shown,
 * then opens reservation for the office given in the arguments.
 */
package com.zalsavel.feature.enrollment.presentation.intro

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.enrollment.domain.SetEnrollmentIntroShowedInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import javax.inject.Inject

class EnrollmentIntroViewModel @Inject constructor(
    private val setEnrollmentIntroShowed: SetEnrollmentIntroShowedInteractor,
    private val analyticsSender: EnrollmentAnalyticsSender,
    private val args: EnrollmentIntroBottomSheetDialogFragmentArgs,
    private val navigator: LocalEnrollmentNavigator
) : BaseViewModel() {

    fun continueRequested() {
        analyticsSender.onClickToIntroContinue()
        setEnrollmentIntroShowed(true)
        // officeId is never null here, because fromBundle rejects a missing or null value.
        navigator.pushReservationScreen(args.officeId)
    }
}

/*
 * Handles the continue action by saving the onboarding-shown state and then popping the screen.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.loyalty.plus.onboarding.domain.SetPlusStatusOnboardingShownInteractor
import javax.inject.Inject
import timber.log.Timber

internal class PlusStatusOnboardingViewModel @Inject constructor(
    private val setPlusStatusOnboardingShown: SetPlusStatusOnboardingShownInteractor,
    private val navigator: PlusStatusOnboardingNavigator
) : BaseViewModel() {

    /**
     * The screen is popped on both success and error, so a failed save never leaves the user
     * stuck. The subscription is passed to autoDispose from BaseViewModel.
     */
    fun continueRequested() {
        autoDispose(
            setPlusStatusOnboardingShown.invoke()
                .subscribe({
                    navigator.pop()
                }, { error ->
                    Timber.e(error)
                    navigator.pop()
                })
        )
    }
}

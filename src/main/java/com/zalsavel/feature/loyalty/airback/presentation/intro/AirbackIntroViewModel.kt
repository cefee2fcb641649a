/*
 * Marks the airback onboarding info as shown as soon as the view model is created, and forwards
 * the intro's onboarding request to the local navigator.
 */
package com.zalsavel.feature.loyalty.airback.presentation.intro

import android.annotation.SuppressLint
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.loyalty.airback.domain.AirBackOnboardingInfoWasShowInteractor
import timber.log.Timber
import javax.inject.Inject

@SuppressLint("CheckResult")
class AirbackIntroViewModel @Inject constructor(
    private val navigator: LocalAirbackIntroNavigator,
    onboardingWasShown: AirBackOnboardingInfoWasShowInteractor
) : BaseViewModel() {

    init {
        // The returned subscription is neither stored nor disposed, success is ignored and errors
        // are only logged, which is why the class suppresses CheckResult.
        onboardingWasShown.invoke().subscribe({}, Timber::e)
    }

    fun airbackOnboardingRequested() {
        navigator.pushPremiumAdvantagesScreen()
    }
}

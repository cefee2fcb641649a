/*
 * Stores onboarding state: a dialog show counter, a reactive shown flag and a dialog-shown
 * recorder.
 */
package com.zalsavel.feature.loyalty.airback.domain

import io.reactivex.Completable

interface AirbackOnboardingRepository {

    val onboardingDialogShowCounter: Int

    fun setOnboardingShown(): Completable

    fun setOnboardingDialogShown()
}

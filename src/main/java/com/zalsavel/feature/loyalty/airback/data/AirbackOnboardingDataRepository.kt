/*
 * Tracks Airback onboarding in two places. A local count of how often the dialog was shown is kept
 * in app preferences, and a separate call tells the server the onboarding was shown.
 */
package com.zalsavel.feature.loyalty.airback.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.int
import com.zalsavel.feature.loyalty.airback.data.network.AirbackOnboardingApi
import com.zalsavel.feature.loyalty.airback.data.network.entity.SetShowAirbackOnboardingRequest
import com.zalsavel.feature.loyalty.airback.domain.AirbackOnboardingRepository
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

internal class AirbackOnboardingDataRepository @Inject constructor(
    private val api: AirbackOnboardingApi,
    @Named("app_preferences") preferences: SharedPreferences
) : AirbackOnboardingRepository {

    /**
     * The count is stored under this preferences key and reads as 0 until it is first written.
     */
    private var airBackFeatureShowCounter by preferences.int("onboarding.airback_info_show_counter", 0)

    override val onboardingDialogShowCounter: Int get() = airBackFeatureShowCounter

    override fun setOnboardingDialogShown() {
        // This is a read-then-write through the delegate, so a stored 2 becomes 3.
        airBackFeatureShowCounter++
    }

    /**
     * This sends showAirbackOnboarding = false, and convertOperationResult turns the wrapped
     * server response into a Completable.
     */
    override fun setOnboardingShown(): Completable =
        api.setClientInfoParams(SetShowAirbackOnboardingRequest(showAirbackOnboarding = false)).convertOperationResult()
}

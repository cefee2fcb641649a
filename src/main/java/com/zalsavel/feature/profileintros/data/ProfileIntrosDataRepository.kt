/*
 * Serves profile intros data: the intro list and the shown report go through the Retrofit API and
 * its convert helpers, while each intro's dialog show counter lives in the app preferences.
 * setOnboardingDialogShowCounter reads the current value through getOnboardingDialogShowCounter
 * and writes back one more.
 */
package com.zalsavel.feature.profileintros.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.int
import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.domain.entity.intro.Intros
import com.zalsavel.feature.profileintros.data.network.ProfileIntrosApi
import com.zalsavel.feature.profileintros.domain.ProfileIntrosRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

internal class ProfileIntrosDataRepository @Inject constructor(
    val api: ProfileIntrosApi,
    @Named("app_preferences")
    preferences: SharedPreferences
) : ProfileIntrosRepository {
    override fun getClientProfileIntros(): Single<List<ClientProfileIntro>> =
        api.getClientProfileIntros().convert()

    /**
     * Both counters are read and written through the injected preferences by the int delegate, and
     * each intro kind has its own property.
     */
    private var ordersShowCounter: Int by preferences.int()
    private var openCardShowCounter: Int by preferences.int()

    override fun getOnboardingDialogShowCounter(introName: Intros): Int = when (introName) {
        Intros.EXCHANGE_ORDERS -> ordersShowCounter
        Intros.AIRBACK_NO_OPENCARD -> openCardShowCounter
        // UNKNOWN has no stored counter, so -1 marks it.
        Intros.UNKNOWN -> -1
    }

    override fun sendOnboardingWasShown(introId: Int): Completable =
        api.setClientInfoParams(introId).convertOperationResult()

    override fun setOnboardingDialogShowCounter(introName: Intros) {
        // For example, a stored 2 becomes 3; UNKNOWN yields 0, which the else branch discards.
        val counter = getOnboardingDialogShowCounter(introName) + 1
        when (introName) {
            Intros.EXCHANGE_ORDERS -> ordersShowCounter = counter
            Intros.AIRBACK_NO_OPENCARD -> openCardShowCounter = counter
            else -> {}
        }
    }
}

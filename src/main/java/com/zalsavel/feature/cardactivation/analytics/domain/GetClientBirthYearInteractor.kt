/*
 * Fetches the client info from the registration feature, reduces it to the birth year as text, and
 * delivers it as a Single scheduled through scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.cardactivation.analytics.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetClientBirthYearInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<String> {
        val single = registrationFeature.getClientInfo(false)
            .map { it.birthYear }

        return single.scheduleIoToUi(threadScheduler)
    }

    /**
     * Takes the year of birthDate as a decimal string, so a birth year of 1990 becomes "1990".
     */
    private val ClientInfo.birthYear: String
        get() = birthDate.year.toString()
}

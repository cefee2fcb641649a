/*
 * Loads the current user's info and exposes only the phone number as a Single, with threading set
 * by scheduleIoToUi.
 */
package com.zalsavel.feature.offers.recall.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import io.reactivex.Single
import javax.inject.Inject

class GetPhoneInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val userInfoRepository: UserInfoRepository
) {

    operator fun invoke(): Single<String> =
        userInfoRepository
            .getUserInfo()
            .map { it.phone.orEmpty() }
            .scheduleIoToUi(threadScheduler)

}

/*
 * Domain contract for registering a user from a phone number and birthday, returning the outcome
 * as an RxJava Single.
 */
package com.zalsavel.feature.registration.byphone.domain

import com.zalsavel.feature.registration.byphone.domain.entity.RegistrationResult
import io.reactivex.Single
import org.joda.time.DateTime

interface RegistrationByPhoneRepository {

    fun register(phone: String, birthday: DateTime): Single<RegistrationResult>
}

/*
 * Data access for the feature: a one-shot phone fetch, an email refresh that signals only
 * completion, and a stream of the optional email.
 */
package com.zalsavel.feature.user.phoneandemail.domain

import com.gojuno.koptional.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal interface PhoneAndEmailRepository {

    fun fetchPhoneNumber(): Single<String>

    fun fetchEmail(): Completable

    fun emailLive(): Observable<Optional<String>>
}

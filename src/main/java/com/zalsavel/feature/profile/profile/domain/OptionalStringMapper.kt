package com.zalsavel.feature.profile.profile.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * Wraps the OTP result into an [Optional], emitted after a short delay.
 */
internal object OptionalStringMapper : (String?) -> Single<Optional<String>> {
    override fun invoke(params: String?): Single<Optional<String>> {
        // RxJava 2 rejects null emissions, so a null result travels as None instead.
        return Single.fromCallable {
            params.toOptional()
        }
            .delay(100, TimeUnit.MILLISECONDS)
    }
}

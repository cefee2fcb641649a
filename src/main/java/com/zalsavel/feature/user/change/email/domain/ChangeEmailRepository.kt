/*
 * Declares reactive access to the last email, which may be absent, and to replacing it.
 */
package com.zalsavel.feature.user.change.email.domain

import com.gojuno.koptional.Optional
import io.reactivex.Completable
import io.reactivex.Single

interface ChangeEmailRepository {
    fun getLastEmail(): Single<Optional<String>>

    fun updateEmail(newEmail: String): Completable
}

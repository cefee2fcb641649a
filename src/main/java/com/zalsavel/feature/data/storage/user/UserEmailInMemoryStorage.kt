/*
 * Holds the user's email for the session in a BehaviorSubject backed by SessionMemory; set emits a
 * new value, and get hands out the subject so subscribers see the latest value, if any, then every
 * later change.
 */
package com.zalsavel.feature.data.storage.user

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

internal class UserEmailInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : UserEmailStorage {

    private val userEmailCache: BehaviorSubject<Optional<String>>
            by memory.behaviorSubject()

    override fun get(): Observable<Optional<String>> = userEmailCache

    /**
     * A null email is emitted as an empty Optional rather than being skipped.
     */
    override fun set(newEmail: String?) = userEmailCache.onNext(newEmail.toOptional())
}

/*
 * Contract for observing the user's email as a stream and replacing it.
 */
package com.zalsavel.feature.data.storage.user

import com.gojuno.koptional.Optional
import io.reactivex.Observable

/**
 * Хранилище Email пользователя
 */
interface UserEmailStorage {
    fun get(): Observable<Optional<String>>
    fun set(newEmail: String?)
}

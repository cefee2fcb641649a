/*
 * Contract for an observable on/off activation flag with a setter.
 */
package com.zalsavel.feature.data.storage.notification

import io.reactivex.Observable

interface SmsInfoStatusStorage {
    val live: Observable<Boolean>

    fun set(isActivated: Boolean)
}

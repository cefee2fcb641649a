/*
 * Contract for reading, observing, replacing and clearing the stored avatar path.
 */
package com.zalsavel.feature.avatar.data

import io.reactivex.Observable

interface AvatarStorage {

    fun clear()

    fun get(): String

    fun getLive(): Observable<String>

    fun set(avatarPath: String)
}

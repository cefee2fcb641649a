/*
 * Declares avatar deletion, a synchronous read of the avatar path and a stream of that path.
 */
package com.zalsavel.feature.api.avatar

import io.reactivex.Observable

interface AvatarFeature {
    fun delete()
    fun getAvatarPath(): String
    fun getAvatarPathLive(): Observable<String>
}

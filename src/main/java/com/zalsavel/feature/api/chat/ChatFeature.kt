/*
 * Streams the message count as a series of Int values.
 */
package com.zalsavel.feature.api.chat

import io.reactivex.Observable

interface ChatFeature {
    fun getMessagesCountLive(): Observable<Int>
}

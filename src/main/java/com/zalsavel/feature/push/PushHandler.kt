/*
 * Contract for processing one domain push message as a Completable.
 */
package com.zalsavel.feature.push

import com.zalsavel.feature.push.domain.entity.PushMessage
import io.reactivex.Completable

interface PushHandler {
    fun handlePush(pushMessage: PushMessage): Completable
}

/*
 * Contract for a single stored deeplink: put it, stream it, read the current value or null, and
 * clear it.
 */
package com.zalsavel.feature.deeplink.data

import com.zalsavel.domain.entity.deeplink.DeeplinkType
import io.reactivex.Observable

interface DeeplinkStorage {

    fun put(deeplinkType: DeeplinkType)

    fun observe(): Observable<out DeeplinkType>

    fun get(): DeeplinkType?

    fun clear()
}

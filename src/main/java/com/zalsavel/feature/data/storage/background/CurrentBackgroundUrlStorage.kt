/*
 * Holds the current background URL, read once or as an Optional stream, and clearable.
 */
package com.zalsavel.feature.data.storage.background

import com.gojuno.koptional.Optional
import com.zalsavel.base.data.storage.Clearable
import io.reactivex.Observable

internal interface CurrentBackgroundUrlStorage : Clearable {

    fun get(): String?

    fun getLive(): Observable<Optional<String>>

    fun set(url: String?)
}

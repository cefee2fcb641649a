/*
 * Contract for recording, observing and replacing recently viewed point ids.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import io.reactivex.Observable

interface RecentViewedAtmsAndOfficesStorage {

    fun add(id: String)

    fun getLive(): Observable<List<String>>

    fun replaceAll(ids: List<String>)
}

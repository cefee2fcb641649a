package com.zalsavel.feature.atmsandoffices.data.storage

import io.reactivex.Observable

/**
 * Contract for adding, observing and replacing recent successful search queries.
 */
interface AtmsAndOfficesRecentSuccessfulQueriesStorage {
    fun add(query: String)
    fun getLive(): Observable<List<String>>
    fun replaceAll(queries: List<String>)
}

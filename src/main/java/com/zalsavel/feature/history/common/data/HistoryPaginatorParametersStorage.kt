/*
 * Contract for storing the history paginator parameters and observing their changes as an RxJava
 * stream.
 */
package com.zalsavel.feature.history.common.data

import com.zalsavel.feature.history.list.domain.list.HistoryPaginatorParameters
import io.reactivex.Observable

interface HistoryPaginatorParametersStorage {

    var parameters: HistoryPaginatorParameters

    fun observe(): Observable<HistoryPaginatorParameters>
}

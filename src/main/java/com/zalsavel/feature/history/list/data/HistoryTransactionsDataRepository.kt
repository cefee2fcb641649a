/*
 * Drives paginated loading of history transactions and exposes their load state as one stream.
 * loadingEvents carries the Loading and all-pages-loaded Error states emitted here, and observe
 * merges them with the paginator's own stream. reload clears the paginator and cached transactions
 * and then loads the next page, and any change of paginator parameters triggers the same reset
 * through the init subscription.
 */
package com.zalsavel.feature.history.list.data

import com.zalsavel.base.data.storage.UnboundMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage
import com.zalsavel.feature.history.common.data.HistoryTransactionsStorage
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import com.zalsavel.feature.history.list.domain.list.HistoryPaginator
import com.zalsavel.feature.history.list.domain.list.HistoryTransactionsRepository
import com.zalsavel.library.extensions.completable
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

internal class HistoryTransactionsDataRepository @Inject constructor(
    unboundMemory: UnboundMemory,
    paramsStorage: HistoryPaginatorParametersStorage,
    private val paginator: HistoryPaginator,
    private val transactionsStorage: HistoryTransactionsStorage
) : HistoryTransactionsRepository {

    /**
     * Held in unboundMemory as a behavior subject, so a subscriber that joins later first receives
     * the latest state.
     */
    private val loadingEvents by unboundMemory.behaviorSubject<LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>>()

    //Как только изменились входные параметры, сбрасываем состояние
    init {
        paramsStorage.observe().subscribe(
            { resetState() },
            Timber::e
        )
    }

    /**
     * Example: once hasNext is false, each next call emits Error(AllPagesLoadedError) and
     * completes without calling the paginator.
     */
    private fun loadNextOrComplete(force: Boolean): CompletableSource =
        if (paginator.hasNext) {
            loadingEvents.onNext(LcenState.Loading)
            paginator.loadNext(force)
        } else {
            loadingEvents.onNext(LcenState.Error(HistoryPaginator.AllPagesLoadedError))
            Completable.complete()
        }

    //resetState не вызывать в loadNext или loadNextOrComplete, вызван уже в reload
    private fun resetState() {
        paginator.reset()
        transactionsStorage.clear()
    }

    /**
     * completable runs resetState only on subscription, so the reset always finishes before the
     * next page starts loading.
     */
    override fun reload(force: Boolean): Completable = completable(::resetState).andThen(next(force))

    override fun observe(): Observable<LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>> = loadingEvents.mergeWith(paginator.observable)

    override fun changeQuery(query: String) {
        paginator.changeQuery(query)
    }

    /**
     * defer checks hasNext at subscribe time rather than call time; onErrorComplete means a failed
     * page load never reaches the caller as an error.
     */
    override fun next(force: Boolean): Completable = Completable.defer { loadNextOrComplete(force) }.onErrorComplete()
}

/*
 * Pages through a remote list with RxJava, keeping a sliding window of loaded entities and
 * publishing each new snapshot as a PaginationState. Builder collects the fetch function, page
 * size, window size and reload rule, then build() copies them into a paginator. Public calls such
 * as loadNext, loadPrev and reload only record a request in pendingState. LoadingRunnable, on its
 * own thread, reads those requests and calls fetchNext, fetchPrev or fetchReload, and each fetch
 * subscribes on processExecutor and passes its result to emit, which updates state and the
 * subject. finish() must be called to let the loading thread stop.
 */
package com.zalsavel.library.pagination

import androidx.annotation.AnyThread
import com.zalsavel.library.extensions.addTo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

open class ReactivePaginator<Entity, ReloadConditionData>
  : Paginator<Entity, ReloadConditionData> {

  /**
   * DSL builder: the init lambda runs in the init block, so every setter call it makes happens
   * before build() can be called on the result.
   */
  open class Builder<Entity, ReloadConditionData>(
    init: Builder<Entity, ReloadConditionData>.() -> Unit
  ) {

    private var apiFetcher:
        ((reloadConditionData: ReloadConditionData?, offset: Int, limit: Int, direction: Boolean) -> Single<List<Entity>>)? =
      null

    /**
     * Page size for each fetch; a page shorter than this marks that end of the list as fully
     * loaded.
     */
    private var transactionLimit: Int = 20
    /**
     * Maximum number of entities kept; -1 means no limit. build() always copies this value, so the
     * paginator's own default of 200 never applies to built instances.
     */
    private var windowLimit: Int = 100

    private var reloadCondition: ((currentConditionData: ReloadConditionData?, newConditionData: ReloadConditionData?) -> Boolean)? =
      null

    init {
      init()
    }

    fun fetcher(
      action: ((reloadConditionData: ReloadConditionData?, offset: Int, limit: Int, direction: Boolean) -> Single<List<Entity>>)
    ) {
      apiFetcher = action
    }

    fun transactionLimit(action: () -> Int) {
      // The lambda is evaluated once, here, not on each fetch.
      transactionLimit = action()
    }

    fun windowLimit(action: () -> Int) {
      windowLimit = action()
    }

    fun windowUnlimited() {
      windowLimit = -1
    }

    fun withReloadCondition(
      reloadCondition: ((currentConditionData: ReloadConditionData?, newConditionData: ReloadConditionData?) -> Boolean)? = null
    ) {
      this.reloadCondition = reloadCondition
    }

    /**
     * Throws IllegalArgumentException when no fetcher was given; the paginator's reload condition
     * stays uninitialised if none was set.
     */
    fun build(): ReactivePaginator<Entity, ReloadConditionData> =
      ReactivePaginator<Entity, ReloadConditionData>().also { paginator ->
        apiFetcher?.let { function ->
          paginator.apiFetcher = function
        } ?: throw IllegalArgumentException("you should provide api call function")

        reloadCondition?.let { condition ->
          paginator.reloadCondition = condition
        }

        paginator.perTransactionLimit = transactionLimit
        paginator.windowLimit = windowLimit
      }
  }

  @Volatile
  protected lateinit var apiFetcher: ((reloadConditionData: ReloadConditionData?, offset: Int, limit: Int, direction: Boolean) -> Single<List<Entity>>)

  /**
   * Absolute position of the first page: fetchReload starts here, and fetchPrev treats a request
   * starting here as reaching the start of the list.
   */
  @Volatile
  protected var initialOffset: Int = 0

  @Volatile
  protected lateinit var reloadCondition: ((data1: ReloadConditionData?, data2: ReloadConditionData?) -> Boolean)

  @Volatile
  protected var perTransactionLimit: Int = 20

  @Volatile
  protected var windowLimit: Int = 200

  private val disposables = CompositeDisposable()

  /**
   * Placeholder snapshot compared by identity in observe(), so both the initial value and every
   * reset emission are hidden from subscribers.
   */
  private val defaultPaginationState = PaginationState<Entity, ReloadConditionData>()

  private val subject = BehaviorSubject.createDefault(defaultPaginationState)

  /**
   * Runs only LoadingRunnable, so requests are dispatched one at a time.
   */
  private val loadingExecutor = Executors.newSingleThreadExecutor()
  /**
   * Runs the fetcher subscriptions; it is a var because getProcessExecutor replaces it once it has
   * terminated.
   */
  private var processExecutor = Executors.newSingleThreadExecutor()
  /**
   * Allows one next-page request in flight; acquired in fetchNext and released in doFinally, which
   * also runs when reset() disposes the request.
   */
  private val fetchNextLock = Semaphore(1)

  //todo traverse and test all multithreading scenarios. Think about encapsulation.
  private val pendingState = PendingStateWrapper<ReloadConditionData>()

  private var state = defaultPaginationState
    @AnyThread
    get
    @AnyThread
    set

  inner class LoadingRunnable : Runnable {

    override fun run() {
      var pendingLocal: PendingLoadingState?
      while (true) {
        pendingLocal = pendingState.state
        if (pendingLocal == null && loadingExecutor.isShutdown) break
        if (pendingLocal == null) continue

        when (pendingLocal) {
          PendingLoadingState.RESET -> fetchReload(pendingState.reloadCondition)
          // BOTH is served as a next-page request.
          PendingLoadingState.NEXT, PendingLoadingState.BOTH -> fetchNext()
          PendingLoadingState.PREV -> fetchPrev()
        }
      }
    }
  }

  init {
    loadingExecutor.submit(LoadingRunnable())
  }

  private fun getProcessExecutor(): ExecutorService {
    if (processExecutor.isTerminated) {
      processExecutor = Executors.newSingleThreadExecutor()
    }
    return processExecutor
  }

  private fun isWindowLimited(): Boolean = windowLimit != -1

  @AnyThread
  private fun fetchNext() {
    // State is read once, after the previous next-page request has finished, so the emitted
    // result builds on the snapshot the request used.
    fetchNextLock.acquire()
    val currentState = state
    // Nothing is requested once the end is loaded; the lock must be released on this path because
    // doFinally is never attached here.
    if (currentState.allLoadedEnd) {
      fetchNextLock.release()
      return
    }
    // Requests from the absolute position after the last loaded item: with offset 20 and 100
    // loaded items the call asks for items from 120 onward.
    apiFetcher.invoke(
      currentState.reloadConditionData,
      currentState.offset + currentState.dataList.size,
      perTransactionLimit,
      true
    )
      .subscribeOn(Schedulers.from(getProcessExecutor()))
      .doFinally { fetchNextLock.release() }
      .subscribe(
        { list ->
          val reachedEnd = list.size < perTransactionLimit

          // Window overflow drops the oldest items: offset 0, size 100, window 100 and 20 new
          // items give offset 0+100+20-100 = 20, and takeLast keeps the newest 100. The start is
          // no longer loaded, so allLoadedStart becomes false.
          if (isWindowLimited() && currentState.size + list.size > windowLimit) {
            val offset =
              currentState.offset + currentState.size + list.size - windowLimit
            emit(
              PaginationState(
                reloaded = false,
                dataList = (currentState.dataList + list).takeLast(windowLimit),
                reloadConditionData = currentState.reloadConditionData,
                allLoadedStart = false,
                allLoadedEnd = reachedEnd,
                offset = offset
              )
            )
          } else {
            // Within the window the list just grows, and the start flag and start error carry
            // over.
            emit(
              PaginationState(
                reloaded = false,
                dataList = currentState.dataList + list,
                reloadConditionData = currentState.reloadConditionData,
                allLoadedStart = currentState.allLoadedStart,
                allLoadedEnd = reachedEnd,
                loadingErrorStart = currentState.loadingErrorStart,
                offset = currentState.offset //offset stays
              )
            )
          }
        },
        { throwable ->
          emit(
            PaginationState(
              reloaded = false,
              dataList = currentState.dataList,
              reloadConditionData = currentState.reloadConditionData,
              allLoadedStart = currentState.allLoadedStart,
              allLoadedEnd = false,
              loadingErrorStart = currentState.loadingErrorStart,
              loadingErrorEnd = throwable,
              offset = currentState.offset
            )
          )
        }
      )
      .addTo(disposables)
  }

  @AnyThread
  private fun fetchPrev() {
    val currentState = state
    if (currentState.allLoadedStart) return
    // Steps back at most one page without passing zero: offset 30 with page size 20 requests 20
    // items from 10, while offset 5 requests 5 items from 0.
    val newOffset = Math.max(currentState.offset - perTransactionLimit, 0)
    apiFetcher.invoke(
      currentState.reloadConditionData,
      newOffset,
      Math.min(currentState.offset - newOffset, perTransactionLimit),
      false
    )
      .subscribeOn(Schedulers.from(getProcessExecutor()))
      .subscribe(
        { list ->
          val reachedEnd = (newOffset == initialOffset)

          // The start counts as reached when the request began at initialOffset. On window
          // overflow take drops the newest items, so the end is no longer loaded and allLoadedEnd
          // becomes false.
          if (isWindowLimited() && currentState.size + list.size > windowLimit) {
            val offset =
              currentState.offset - list.size
            emit(
              PaginationState(
                reloaded = false,
                dataList = (list + currentState.dataList).take(windowLimit),
                reloadConditionData = currentState.reloadConditionData,
                allLoadedStart = reachedEnd,
                allLoadedEnd = false,
                offset = offset
              )
            )
          } else {
            // Offset moves back by the number of items received, so it stays the absolute position
            // of the first item in dataList.
            emit(
              PaginationState(
                reloaded = false,
                dataList = list + currentState.dataList,
                reloadConditionData = currentState.reloadConditionData,
                allLoadedStart = reachedEnd,
                allLoadedEnd = currentState.allLoadedEnd,
                loadingErrorEnd = currentState.loadingErrorEnd,
                offset = currentState.offset - list.size
              )
            )
          }
        },
        { throwable ->
          emit(
            PaginationState(
              reloaded = false,
              dataList = currentState.dataList,
              reloadConditionData = currentState.reloadConditionData,
              allLoadedStart = false,
              allLoadedEnd = currentState.allLoadedEnd,
              loadingErrorEnd = currentState.loadingErrorEnd,
              loadingErrorStart = throwable,
              offset = currentState.offset
            )
          )
        }
      )
      .addTo(disposables)
  }

  @AnyThread
  private fun requestReset(reloadConditionData: ReloadConditionData?) {
    // Only records the request; LoadingRunnable performs the fetch later.
    pendingState.offerReloading(
      state = PendingLoadingState.RESET,
      reloadConditionData = reloadConditionData
    )
  }

  @AnyThread
  private fun fetchReload(reloadConditionData: ReloadConditionData?) {
    // A null argument reuses the condition data already held in state.
    val conditionData = reloadConditionData ?: state.reloadConditionData
    apiFetcher.invoke(
      conditionData,
      initialOffset,
      perTransactionLimit,
      true
    )
      .subscribeOn(Schedulers.from(getProcessExecutor()))
      .subscribe(
        { list ->
          val reachedEnd = list.size < perTransactionLimit

          // A reload replaces the whole list and treats the first page as the start, so
          // allLoadedStart is true.
          emit(
            PaginationState(
              reloaded = true,
              dataList = list,
              reloadConditionData = conditionData,
              allLoadedStart = true,
              allLoadedEnd = reachedEnd,
              offset = initialOffset
            )
          )
        },
        { throwable ->
          emit(
            PaginationState(
              reloadConditionData = conditionData,
              allLoadedStart = true,
              allLoadedEnd = false,
              loadingErrorEnd = throwable,
              offset = initialOffset
            )
          )
        }
      )
      .addTo(disposables)
  }

  /**
   * state is set before onNext so observers reading hasNext or state during delivery see the new
   * snapshot.
   */
  private fun emit(state: PaginationState<Entity, ReloadConditionData>) {
    this.state = state
    subject.onNext(state)
  }

  /**
   * Stops the paginator, should be called when it is no longer needed, otherwise its loading thread keeps running.
   * */
  override fun finish() {
    // Resetting first clears pending requests and disposes in-flight fetches, so LoadingRunnable
    // finds no pending work and ends after shutdown.
    reset()
    synchronized(this) {
      loadingExecutor.shutdown()
      processExecutor.shutdown()
    }
  }

  /**
   * Returns true, if there is next page to load next time
   * */
  override val hasNext: Boolean get() = !(state.allLoadedEnd)

  /**
   * Asks paginator to fetch more data, will be successful if hasNext is true
   * */
  override fun loadNext() {
    // Only queues a request; whether anything loads is decided later in fetchNext by allLoadedEnd.
    synchronized(this) {
      pendingState.offerLoading(
        state = PendingLoadingState.NEXT
      )
    }
  }

  /**
   * Asks paginator to fetch previous data, will be successful if the start is not loaded yet
   * */
  override fun loadPrev() {
    synchronized(this) {
      pendingState.offerLoading(
        state = PendingLoadingState.PREV
      )
    }
  }

  /**
   * Returns observable of PaginationState
   * */
  override fun observe(): Observable<PaginationState<Entity, ReloadConditionData>> {
    // Identity check rather than equals, so only the placeholder instance itself is filtered.
    return subject.filter { it !== defaultPaginationState }
  }

  /**
   * Asks paginator to fetch elements from first page.
   * */
  override fun reload(reloadConditionData: ReloadConditionData?) {
    synchronized(this) {
      val currentState = state
      // A reset is requested when the new data is null, when no data is held yet, or when
      // reloadCondition approves the change; otherwise the call does nothing. The third case needs
      // a reload condition from the builder, since reading an unset lateinit property throws.
      when {
        reloadConditionData == null -> requestReset(reloadConditionData)
        currentState.reloadConditionData == null -> requestReset(reloadConditionData)
        reloadCondition.invoke(currentState.reloadConditionData, reloadConditionData) ->
          requestReset(reloadConditionData)
      }
    }
  }

  /**
   * reset all loaded pagination data
   * */
  override fun reset() {
    synchronized(this) {
      pendingState.clear()
      // clear disposes in-flight fetches but keeps the container usable for later ones.
      disposables.clear()
      // Emitting the placeholder makes hasNext true again, and this emission is filtered out of
      // observe().
      emit(defaultPaginationState)
    }
  }
}

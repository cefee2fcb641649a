/*
 * Drives a paged list through four pieces of state: data, currentPage, allLoaded and the running
 * request. restart, refresh and loadNewPage each show their own progress, then call load with a
 * callback that hides it. load keeps that callback in pendingFinish, so a later restart or refresh
 * can hide the progress of the request it cancels. Each result updates the accumulated data and
 * the view.
 */
package com.zalsavel.library.pagination

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Loads a list page by page, numbering pages from 1, and tells [viewController] what to show.
 * A page shorter than [pageSize] is the last one. [restart] starts again from an empty screen,
 * [refresh] reloads the first page over the data already shown, and [loadNewPage] appends the
 * next page.
 */
class PagePaginator<T>(
    private val makeRequest: (page: Int) -> Single<List<T>>,
    private val viewController: ViewController<T>,
    private val pageSize: Int
) {

    interface ViewController<T> {
        fun showEmptyProgress(show: Boolean)
        fun showEmptyError(show: Boolean, error: Throwable? = null)
        fun showEmptyView(show: Boolean)
        fun showData(show: Boolean, data: List<T> = emptyList())
        fun showErrorToast()
        fun showRefreshProgress(show: Boolean)
        fun showPageProgress(show: Boolean)
    }

    private val data = mutableListOf<T>()
    private var currentPage = 0
    private var allLoaded = false
    private var request: Disposable? = null
    private var pendingFinish: (() -> Unit)? = null

    fun restart() {
        // Hides the progress of the request about to be cancelled, because that request's own
        // callback never runs after release.
        pendingFinish?.invoke()
        release()
        data.clear()
        currentPage = 0
        allLoaded = false
        viewController.showData(false)
        viewController.showEmptyView(false)
        viewController.showEmptyError(false)
        viewController.showEmptyProgress(true)
        load(FIRST_PAGE) { viewController.showEmptyProgress(false) }
    }

    fun refresh() {
        // With nothing shown there is nothing to refresh over, so the full empty-screen flow runs
        // instead.
        if (data.isEmpty()) {
            restart()
            return
        }
        pendingFinish?.invoke()
        release()
        viewController.showRefreshProgress(true)
        load(FIRST_PAGE) { viewController.showRefreshProgress(false) }
    }

    fun loadNewPage() {
        // Allows one request at a time, and never before the first page has brought data. An empty
        // first page therefore also stops paging.
        if (allLoaded || request != null || data.isEmpty()) return
        viewController.showPageProgress(true)
        load(currentPage + 1) { viewController.showPageProgress(false) }
    }

    fun release() {
        request?.dispose()
        request = null
        pendingFinish = null
    }

    private fun load(page: Int, onFinish: () -> Unit) {
        pendingFinish = onFinish
        val disposable = makeRequest(page).subscribe(
            { items ->
                request = null
                pendingFinish = null
                onFinish()
                // Page 1 replaces the list, so a refresh drops any pages loaded beyond it and
                // paging resumes from page 2.
                if (page == FIRST_PAGE) data.clear()
                data.addAll(items)
                currentPage = page
                // With pageSize 20, a page of 20 items leaves paging open and a page of 7 ends it.
                // A full last page costs one more request, which returns fewer items.
                allLoaded = items.size < pageSize
                if (data.isEmpty()) {
                    viewController.showData(false)
                    viewController.showEmptyView(true)
                } else {
                    viewController.showEmptyView(false)
                    viewController.showData(true, data.toList())
                }
            },
            { error ->
                request = null
                pendingFinish = null
                onFinish()
                if (data.isEmpty()) viewController.showEmptyError(true, error) else viewController.showErrorToast()
            }
        )
        // A Single that emits synchronously has already run its callback and set request to null.
        // Storing its disposed handle would leave request non-null and block loadNewPage for good.
        if (!disposable.isDisposed) request = disposable
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}

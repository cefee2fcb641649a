/*
 * Immutable snapshot of a paged list: the loaded items, whether each end is exhausted, the load
 * error at each end and an offset, plus derived flags for error and empty views.
 */
package com.zalsavel.library.pagination

data class PaginationState<out Entity, out ReloadConditionData>(
		val reloaded: Boolean = false,
		val dataList: List<Entity> = emptyList(),
		val reloadConditionData: ReloadConditionData? = null,
		val allLoadedStart: Boolean = false,
		val allLoadedEnd: Boolean = false,
		val loadingErrorStart: Throwable? = null,
		val loadingErrorEnd: Throwable? = null,
		val offset: Int = 0) {

	val hasLoadingErrorStart: Boolean
		get() = loadingErrorStart != null

	val hasLoadingErrorEnd: Boolean
		get() = loadingErrorEnd != null

	val fetchFailed: Boolean
		get() = hasLoadingErrorStart || hasLoadingErrorEnd

	/**
	 * True only when a fetch failed before any item was loaded.
	 */
	val firstFetchFailed: Boolean
		get() = fetchFailed && size == 0

	val size get() = dataList.size

	val isEmptyState: Boolean get() = !hasLoadingErrorStart &&
			!hasLoadingErrorEnd &&
			size == 0
}

/*
 * Contract for a paginator that publishes its state as an Observable, loads pages at either end,
 * and can reset, reload with new condition data, or finish.
 */
package com.zalsavel.library.pagination

import io.reactivex.Observable

interface Paginator<Entity, ReloadConditionData> {

    val hasNext: Boolean

    fun observe(): Observable<PaginationState<Entity, ReloadConditionData>>

    fun loadPrev()

    fun loadNext()

    fun reset()

    fun reload(reloadConditionData: ReloadConditionData? = null)

    fun finish()

    companion object {
        // Builds a ReactivePaginator by applying the given configuration lambda to its Builder.
        fun <Entity, ReloadConditionData>  createReactive(
            init: ReactivePaginator.Builder<Entity, ReloadConditionData>.() -> Unit
        ): Paginator<Entity, ReloadConditionData> {
            return ReactivePaginator.Builder<Entity, ReloadConditionData>(init).build()
        }
    }
}

/*
 * Filters a selection list by search text. Subclasses provide the state and handle a choice.
 * search always works from allData, never from the list on screen, so allData must hold the full
 * list.
 */
package com.zalsavel.feature.selection.base.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.onNext
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.selection.base.domain.SelectableData

abstract class SelectionViewModel<T> : BaseViewModel() {

    var allData: List<SelectableData<T>> = emptyList()

    abstract val state: MutableLiveData<SelectionViewState<T>>

    abstract fun onSelected(item: T)

    fun search(query: String) {
        // Search does nothing until state has a value.
        val state = state.value ?: return
        // For example, the query "pet" keeps values whose names contain "Pet" in any case. Headers
        // are dropped, so results have no section titles. An empty query restores allData with its
        // headers.
        val search = if (query.isNotEmpty())
            allData.filter {
                it.name.contains(query, ignoreCase = true)
            }.filterIsInstance<SelectableData.Value<T>>().distinct()
        else allData
        val newState = state.copy(data = search)
        this.state.onNext(newState)
    }

}

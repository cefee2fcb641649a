/*
 * Builds an alphabetically grouped, selectable list from the dictionary in the navigation
 * arguments and passes the user's pick to an interactor. Construction fills the state once,
 * replacing the initial None state with Content that holds header rows, each followed by its
 * items, with the previously selected reference marked. A selection builds a DictionaryItem that
 * carries this screen's fieldId.
 */
package com.zalsavel.feature.selection.fielddictionary.presentation

import androidx.lifecycle.MutableLiveData

import com.zalsavel.app.fieldSelection.entity.FieldDictionaryItem
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.selection.base.domain.SelectableData
import com.zalsavel.feature.selection.base.presentation.SelectionViewModel
import com.zalsavel.feature.selection.base.presentation.SelectionViewState
import com.zalsavel.feature.selection.fielddictionary.domain.SetSelectedItemInteractor
import com.zalsavel.feature.selection.fielddictionary.domain.entity.DictionaryItem

import javax.inject.Inject

internal class FieldDictionaryViewModel @Inject constructor(
    private val arguments: FieldDictionaryFragmentArgs,
    private val setSelectedItem: SetSelectedItemInteractor
) : SelectionViewModel<FieldDictionaryItem>() {

    /**
     * The state is declared before the init block because initializers run in order; otherwise
     * populate would read an unset state.
     */
    override val state = MutableLiveData(createInitialState())

    init {
        populate(
            dictionaryField = arguments.dictionary.list,
            selectedReferenceId = arguments.selectedReferenceId
        )
    }

    private fun createInitialState() = SelectionViewState<FieldDictionaryItem>(
        dataState = LcenState.None,
        data = emptyList(),
        selectedItem = null
    )

    private fun populate(dictionaryField: List<FieldDictionaryItem>, selectedReferenceId: String?) {
        // Each item whose referenceId equals selectedReferenceId is marked, so equal ids would
        // mark several rows.
        val mapped = dictionaryField.map { item ->
            SelectableData.Value(
                name = item.value,
                data = item,
                isSelected = item.referenceId == selectedReferenceId
            )
        }
        // Items are grouped by the first character of their name, and the groups are sorted by
        // Char code. For example, Beta, apple and Alpha give Header A, Alpha, Header B, Beta,
        // Header a, apple, because capitals sort before lowercase letters.
        val result = mapped
            .groupBy { it.name.first() }
            .toSortedMap()
            .mapValues { (letter, items) ->
                val list = mutableListOf<SelectableData<FieldDictionaryItem>>()
                list += SelectableData.Header(letter.toString())
                list += items
                return@mapValues list
            }
            .flatMap { (_, value) -> value }
        allData = result
        // The update is posted rather than set, so observers get it asynchronously; a null current
        // state stays null.
        updateState {
            it?.copy(
                dataState = LcenState.Content(Unit),
                data = allData
            )
        }
    }

    // Applies the reducer to the current state; posts the result unless an immediate update is requested
    private fun updateState(
        immediately: Boolean = false,
        reducer: (SelectionViewState<FieldDictionaryItem>?) -> SelectionViewState<FieldDictionaryItem>?
    ) {
        val newState = reducer(state.value)
        if (immediately) {
            state.value = newState
        } else {
            state.postValue(newState)
        }
    }

    /**
     * Only the interactor is called with the picked referenceId, value and this screen's fieldId;
     * the view state is not changed here.
     */
    override fun onSelected(item: FieldDictionaryItem) {
        setSelectedItem(
            DictionaryItem(
                referenceId = item.referenceId,
                fieldId = arguments.fieldId,
                value = item.value
            )
        )
    }
}

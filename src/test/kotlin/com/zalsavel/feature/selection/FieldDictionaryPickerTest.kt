/*
 * Builds FieldDictionaryViewModel over an unsorted three-item dictionary with id "3" preselected,
 * and checks what its state lists after a search and after clearing that search.
 */
package com.zalsavel.feature.selection

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zalsavel.app.fieldSelection.entity.FieldDictionaryItem
import com.zalsavel.app.fieldSelection.entity.FieldListWrapper
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointDataStorage
import com.zalsavel.feature.selection.base.domain.SelectableData
import com.zalsavel.feature.selection.fielddictionary.domain.SetSelectedItemInteractor
import com.zalsavel.feature.selection.fielddictionary.presentation.FieldDictionaryFragmentArgs
import com.zalsavel.feature.selection.fielddictionary.presentation.FieldDictionaryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The pickers' search, on the dictionary field picker. */
@RunWith(RobolectricTestRunner::class)
class FieldDictionaryPickerTest {

    /**
     * The storage is backed by the Robolectric application's "app" preferences.
     */
    private val storage = SelectedPointDataStorage(
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE)
    )
    private val dictionary = FieldListWrapper(listOf(FieldDictionaryItem("2", "Bravo"), FieldDictionaryItem("1", "Alpha"), FieldDictionaryItem("3", "Axe")))
    private val viewModel = FieldDictionaryViewModel(FieldDictionaryFragmentArgs(7, "Employer", "3", dictionary), SetSelectedItemInteractor(storage))

    /**
     * Entries that are not values, such as letter headers, show by name. The selected value gets a
     * trailing "*".
     */
    private fun shown() = viewModel.state.value!!.data.map { if (it is SelectableData.Value && it.isSelected) "${it.name}*" else it.name }

    @Test
    fun `the search keeps the matching values without their letters, and an empty one brings all back`() {
        // Runs posted main-looper work so that the initial list is in the state before searching.
        ShadowLooper.idleMainLooper()

        // "ra" matches only "Bravo", and the search result carries no letter headers.
        viewModel.search("ra")
        assertEquals(listOf("Bravo"), shown())
        viewModel.search("")
        // An empty query restores the full list, sorted by name under letter headers. "Axe" is
        // marked because id "3" is the preselected one.
        assertEquals(listOf("A", "Alpha", "Axe*", "B", "Bravo"), shown())
    }
}

/*
 * Specialises the shared autocomplete view model for addresses. Queries go to
 * SearchAddressInteractor, suggestions are listed by their fullAddress, and a chosen address is
 * stored through UpdateSelectedAddressInteractor. Saving is enabled only while the query equals
 * the text of a selected address marked complete. Choosing an incomplete suggestion turns its text
 * into a new query instead.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.form.domain.SearchAddressInteractor
import com.zalsavel.feature.offers.form.domain.SuggestAddress
import com.zalsavel.feature.offers.form.domain.UpdateSelectedAddressInteractor
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator
import com.zalsavel.feature.presentation.autocomplete.enableSaveButton
import com.zalsavel.feature.presentation.autocomplete.updateQuery
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import javax.inject.Inject

/**
 * ViewModel для поиска адреса
 */
class AddressAutoCompleteViewModel @Inject constructor(
    resourceReader: ResourceReader,
    parameters: AutoCompleteViewModel.Parameters,
    threadScheduler: ThreadScheduler,
    autoCompleteNavigator: LocalAutoCompleteNavigator,
    searchAddress: SearchAddressInteractor,
    updateSelectedAddress: UpdateSelectedAddressInteractor
) : AutoCompleteViewModel<SuggestAddress>(
    resourceReader, parameters, threadScheduler, autoCompleteNavigator
) {

    private val searchAddressInteractor = searchAddress
    private val updateSelectedAddressInteractor = updateSelectedAddress

    override val inputHint: String?
        get() = resourceReader.getString(R.string.credit_form_address_field_input_hint)

    override val optionsItemUiTransform: (List<SuggestAddress>) -> List<String>
        get() = { addresses -> addresses.map { it.fullAddress } }

    /**
     * Returns true unless the selection is a complete address whose fullAddress equals query. With
     * a null selection the first check is true and short-circuits before the !! is reached.
     * Example: a complete selection "Main St 1" with query "Main St 1" gives false, while query
     * "Main St" gives true.
     */
    override fun proceedSearch(query: String): Boolean {
        val isNotComplete = state.selected !is SuggestAddress || !state.selected!!.complete
        val isNotExist = state.selected?.fullAddress != query
        return isNotComplete || isNotExist
    }

    override fun search(query: String): Observable<LcenState<List<SuggestAddress>>> = searchAddressInteractor.invoke(query)

    override fun updateButtonState(query: String) {
        // The inverse of proceedSearch, so the button is enabled only while no further search is
        // needed.
        state = state.enableSaveButton(enabled = !proceedSearch(query))
    }

    override fun saveResult(fieldId: Int, result: SuggestAddress?) {
        // A null result writes nothing.
        if (result != null) {
            updateSelectedAddressInteractor.invoke(fieldId, result)
        }
    }

    override fun updateStateAfterSelection(selected: SuggestAddress) {
        // An incomplete suggestion is fed back as the new query so it can be refined. A complete
        // one fills the query and enables saving at once.
        if (!selected.complete) {
            queryStringChanged(selected.fullAddress)
        } else {
            state = state.updateQuery(selected.fullAddress).enableSaveButton(enabled = true)
        }
    }
}

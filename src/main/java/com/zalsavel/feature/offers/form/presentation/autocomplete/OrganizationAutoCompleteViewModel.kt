/*
 * Gives the shared autocomplete view model its organization-specific behaviour. It forwards each
 * query to the organization search interactor and decides when a query needs a new search. It also
 * toggles the save button and passes the chosen or typed organization to the update interactor.
 * Suggestions are shown as name-and-address strings. State changes go through the inherited state
 * property and the enableSaveButton and updateQuery helpers.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.offers.form.domain.SearchOrganizationInteractor
import com.zalsavel.feature.offers.form.domain.SuggestOrganization
import com.zalsavel.feature.offers.form.domain.UpdateSelectedOrganizationInteractor
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator
import com.zalsavel.feature.presentation.autocomplete.enableSaveButton
import com.zalsavel.feature.presentation.autocomplete.updateQuery
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import javax.inject.Inject

class OrganizationAutoCompleteViewModel @Inject constructor(
    resourceReader: ResourceReader,
    parameters: AutoCompleteViewModel.Parameters,
    threadScheduler: ThreadScheduler,
    autoCompleteNavigator: LocalAutoCompleteNavigator,
    private val searchOrganization: SearchOrganizationInteractor,
    private val updateSelectedOrganization: UpdateSelectedOrganizationInteractor
) : AutoCompleteViewModel<SuggestOrganization>(resourceReader, parameters, threadScheduler, autoCompleteNavigator) {

    override fun search(query: String): Observable<LcenState<List<SuggestOrganization>>> {
        return searchOrganization(query)
    }

    override fun proceedSearch(query: String): Boolean {
        // Skips the search when the query equals the selected organization's name, for example
        // right after updateStateAfterSelection writes that name into the query. With nothing
        // selected the left side is null and never equals the query, so the search runs.
        return state.selected?.name != query
    }

    override fun updateButtonState(query: String) {
        // Save is enabled for any non-blank query, so input made only of whitespace keeps it
        // disabled.
        state = state.enableSaveButton(query.isNotBlank())
    }

    override val inputHint: String?
        get() = null

    override fun saveResult(fieldId: Int, result: SuggestOrganization?) {
        updateSelectedOrganization(
            fieldId,
            result ?: SuggestOrganization(
                "",
                null,
                state.inputViewState.text,
                null,
                false
            )
        )
    }

    override fun updateStateAfterSelection(selected: SuggestOrganization) {
        state = state.updateQuery(selected.name)
    }

    override val optionsItemUiTransform: (List<SuggestOrganization>) -> List<String>
        get() = OptionLabelTransform

    object OptionLabelTransform : Function1<List<SuggestOrganization>, List<String>> {
        override fun invoke(organizations: List<SuggestOrganization>): List<String> {
            // Example: name Acme and address Main St give the label "Acme - Main St", one label
            // per organization in the same order.
            return organizations.map {
                "${it.name} - ${it.address}"
            }
        }

    }
}

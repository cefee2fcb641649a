/*
 * Opens the field dictionary selection graph, handing the fragment a field's id, an optional name,
 * an optional current selection and the dictionary of options to pick from.
 */
package com.zalsavel.routing.fieldselection

import androidx.navigation.NavController
import com.zalsavel.app.fieldSelection.FieldSelectionNavigator
import com.zalsavel.app.fieldSelection.entity.FieldListWrapper
import com.zalsavel.feature.selection.fielddictionary.presentation.FieldDictionaryFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class FieldSelectionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : FieldSelectionNavigator {

    override fun pushFieldSelectionScreen(
        fieldId: Int,
        fieldName: String?,
        selectedReferenceId: String?,
        dictionary: FieldListWrapper
    ) {
        // Arguments are positional, so their order must match the FieldDictionaryFragmentArgs
        // constructor; a null fieldName or selectedReferenceId goes into the Args as is.
        navController.get().navigate(
            R.id.field_dictionary_selection_graph,
            FieldDictionaryFragmentArgs(
                fieldId,
                fieldName,
                selectedReferenceId,
                dictionary
            ).toBundle()
        )
    }

}

/*
 * Declares how to open a field-selection screen for one field, passing its id, an optional name,
 * the selected reference id if any, and the dictionary wrapper to choose from.
 */
package com.zalsavel.app.fieldSelection

import com.zalsavel.app.fieldSelection.entity.FieldListWrapper

interface FieldSelectionNavigator {
    fun pushFieldSelectionScreen(
            fieldId: Int,
            fieldName: String?,
            selectedReferenceId: String?,
            dictionary: FieldListWrapper
    )
}

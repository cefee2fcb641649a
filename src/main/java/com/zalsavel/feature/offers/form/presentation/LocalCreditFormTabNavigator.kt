/*
 * Declares the navigation a form tab can ask for: two autocomplete screens, each given a field's
 * id, title and current value, and a dictionary picker for a field.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.app.fieldSelection.entity.FieldDictionaryItem

interface LocalCreditFormTabNavigator {

    fun pushAddressAutoCompleteScreen(fieldId: Int, fieldTitle: String, fieldValue: String?)

    fun pushOrganizationAutoCompleteScreen(fieldId: Int, fieldTitle: String, fieldValue: String?)

    fun pushDictionary(
        fieldId: Int,
        fieldName: String?,
        referenceId: String?,
        dictionary: List<FieldDictionaryItem>?
    )
}

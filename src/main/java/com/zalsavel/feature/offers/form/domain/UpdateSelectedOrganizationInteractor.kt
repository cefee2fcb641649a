/*
 * Records the organization picked for a form field id in AutoCompleteStorage, with no checks and
 * no return value.
 */
package com.zalsavel.feature.offers.form.domain

import javax.inject.Inject

class UpdateSelectedOrganizationInteractor @Inject constructor(private val autoCompleteStorage: AutoCompleteStorage) {

    operator fun invoke(fieldId: Int, organization: SuggestOrganization) {
        autoCompleteStorage.updateSelectedOrganization(fieldId, organization)
    }
}

/*
 * Stores the address chosen for a form field by passing it to AutoCompleteStorage under that field
 * id.
 */
package com.zalsavel.feature.offers.form.domain

import javax.inject.Inject

class UpdateSelectedAddressInteractor @Inject constructor(private val autoCompleteStorage: AutoCompleteStorage) {

    operator fun invoke(fieldId: Int, address: SuggestAddress) {
        autoCompleteStorage.updateSelectedAddress(fieldId, address)
    }
}

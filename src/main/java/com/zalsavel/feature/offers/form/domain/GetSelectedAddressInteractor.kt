/*
 * Exposes the stream of autocomplete addresses, each paired with the id of the field it was picked
 * for.
 */
package com.zalsavel.feature.offers.form.domain

import javax.inject.Inject

class GetSelectedAddressInteractor @Inject constructor(private val autoCompleteStorage: AutoCompleteStorage) {

    operator fun invoke() = autoCompleteStorage.selectedAddress
}

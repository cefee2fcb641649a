/*
 * Stores the address or organization picked for a form field; the update methods write it and the
 * two streams emit it paired with that field id.
 */
package com.zalsavel.feature.offers.form.domain

import io.reactivex.Observable

interface AutoCompleteStorage {
    fun updateSelectedAddress(fieldId: Int, address: SuggestAddress)

    fun updateSelectedOrganization(fieldId: Int, organization: SuggestOrganization)

    val selectedAddress: Observable<Pair<Int, SuggestAddress>>

    val selectedOrganization: Observable<Pair<Int, SuggestOrganization>>
}

/*
 * Holds the address and organization suggestions the user picks as in-memory streams, and tags
 * each pick with the id of the form field it belongs to. The update methods push into private
 * PublishSubjects, and the public properties expose those same subjects typed only as Observables.
 */
package com.zalsavel.feature.offers.form.data

import com.zalsavel.feature.offers.form.domain.AutoCompleteStorage
import com.zalsavel.feature.offers.form.domain.SuggestAddress
import com.zalsavel.feature.offers.form.domain.SuggestOrganization
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AutoCompleteInMemoryStorage @Inject constructor() : AutoCompleteStorage {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the picks made after it
     * subscribes.
     */
    private val selectedAddressSubject = PublishSubject.create<Pair<Int, SuggestAddress>>()
    private val selectedOrganizationSubject = PublishSubject.create<Pair<Int, SuggestOrganization>>()

    override val selectedAddress: Observable<Pair<Int, SuggestAddress>> = selectedAddressSubject
    override val selectedOrganization: Observable<Pair<Int, SuggestOrganization>> = selectedOrganizationSubject

    override fun updateSelectedAddress(fieldId: Int, address: SuggestAddress) {
        selectedAddressSubject.onNext(fieldId to address)
    }

    override fun updateSelectedOrganization(fieldId: Int, organization: SuggestOrganization) {
        selectedOrganizationSubject.onNext(fieldId to organization)
    }

}

/*
 * Implements the domain repository by passing each suggestion query and count unchanged to
 * OfferFormApi. The shared convert extension then turns the wrapped network response into a plain
 * list of domain suggestions.
 */
package com.zalsavel.feature.offers.form.data

import com.zalsavel.feature.offers.form.domain.OfferFormRepository
import com.zalsavel.feature.offers.form.domain.SuggestAddress
import com.zalsavel.feature.offers.form.domain.SuggestOrganization
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class OfferFormDataRepository @Inject constructor(
        private val api: OfferFormApi
) : OfferFormRepository {

    override fun getSuggestAddresses(query: String, count: Int): Single<List<SuggestAddress>> {
        return api.getSuggestAddress(query, count).convert()
    }

    override fun getSuggestOrganizations(query: String, count: Int): Single<List<SuggestOrganization>> {
        return api.getSuggestOrganizations(query, count).convert()
    }

}

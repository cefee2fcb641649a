/*
 * Source of autocomplete suggestions: organizations and addresses fetched for a text query and a
 * requested count.
 */
package com.zalsavel.feature.offers.form.domain

import io.reactivex.Single

interface OfferFormRepository {

    fun getSuggestOrganizations(query: String, count: Int) : Single<List<SuggestOrganization>>

    fun getSuggestAddresses(query: String, count: Int): Single<List<SuggestAddress>>
}

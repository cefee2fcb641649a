/*
 * Looks up organizations that match a query, waiting a fixed pause before calling the repository.
 */
package com.zalsavel.feature.card.salary.form.domain

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchOrganizationInteractor @Inject constructor(
    private val salaryCardFormRepository: SalaryCardFormRepository
) {

    /**
     * Single.just followed by delay holds the request back by 800 ms. A subscriber that disposes
     * during the pause never reaches the repository call. count defaults to 20.
     */
    operator fun invoke(query: String, count: Int = 20): Single<List<SuggestOrganization>> {
        return Single.just(query)
            .delay(
                SALARY_CARD_FORM_SEARCH_ORGANIZATION_DELAY_MILLISECONDS,
                TimeUnit.MILLISECONDS
            )
            .flatMap { fetchSuggestOrganizations(count, it) }
    }

    private fun fetchSuggestOrganizations(
        count: Int,
        it: String
    ): Single<List<SuggestOrganization>> {
        return salaryCardFormRepository
            .getSuggestOrganizations(query = it, count = count)
    }
}

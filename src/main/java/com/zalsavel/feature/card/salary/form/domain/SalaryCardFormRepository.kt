/*
 * Data source contract for organization suggestions by query and count, and for turning a filled
 * form into a string result.
 */
package com.zalsavel.feature.card.salary.form.domain

import io.reactivex.Single

interface SalaryCardFormRepository {
    fun getSuggestOrganizations(query: String, count: Int): Single<List<SuggestOrganization>>
    fun getPdfForm(salaryCardForm: SalaryCardForm): Single<String>
}

/*
 * Implements the domain repository by calling SalaryCardFormApi and passing each response through
 * convert(). This leaves callers with Single streams of domain values instead of network wrappers.
 */
package com.zalsavel.feature.card.salary.form.data

import com.zalsavel.feature.card.salary.form.data.network.SalaryCardFormApi
import com.zalsavel.feature.card.salary.form.domain.SalaryCardForm
import com.zalsavel.feature.card.salary.form.domain.SalaryCardFormRepository
import com.zalsavel.feature.card.salary.form.domain.SuggestOrganization
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

/**
 * Репозиторий работы с заявлением на зарплатную карту
 */
class SalaryCardFormDataRepository @Inject constructor(
    private val api: SalaryCardFormApi
) : SalaryCardFormRepository {

    /**
     * Splits the form into the four query parameters of the export request. convert() yields
     * Single<String>, the type named as the second parameter of the response Wrapper.
     */
    override fun getPdfForm(salaryCardForm: SalaryCardForm): Single<String> =
        api.getPdfForm(
            companyName = salaryCardForm.companyName,
            clientFullName = salaryCardForm.clientFullName,
            birthDate = salaryCardForm.birthDate,
            accountCardNumber = salaryCardForm.accountCardNumber
        ).convert()

    /**
     * Passes query and count to the API unchanged.
     */
    override fun getSuggestOrganizations(query: String, count: Int): Single<List<SuggestOrganization>> =
        api.getSuggestOrganizations(query, count).convert()
}

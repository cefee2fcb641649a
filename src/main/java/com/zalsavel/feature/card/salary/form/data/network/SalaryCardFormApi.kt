/*
 * Retrofit interface whose calls return Single of Result, so failed requests arrive inside the
 * Result rather than as stream errors.
 */
package com.zalsavel.feature.card.salary.form.data.network

import com.zalsavel.feature.card.salary.form.domain.SuggestOrganization
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import org.joda.time.LocalDate
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Методы REST API, относящиеся к работе с заявлением на зарплатную карту
 */
interface SalaryCardFormApi {

    /**
     * Sends the form fields as GET query parameters. The full name goes under the key clientFio
     * and the account number under receiverAccount.
     */
    @GET("v1.0/card/salary/application/export")
    fun getPdfForm(
        @Query("companyName") companyName: String,
        @Query("clientFio") clientFullName: String,
        @Query("birthDate") birthDate: LocalDate,
        @Query("receiverAccount") accountCardNumber: String
    ): Single<Result<Wrapper<PdfFormResultNetworkEntity, String>>>

    /**
     * Sends the search text and count as query parameters. The body is a list wrapper whose
     * elements convert to SuggestOrganization.
     */
    @GET("v1.0/transfer-free-requisites/organization")
    fun getSuggestOrganizations(
        @Query("query") query: String,
        @Query("count") count: Int
    ): Single<Result<Wrapper<DtoList<SuggestOrganizationNetworkEntity, SuggestOrganization>, List<SuggestOrganization>>>>
}

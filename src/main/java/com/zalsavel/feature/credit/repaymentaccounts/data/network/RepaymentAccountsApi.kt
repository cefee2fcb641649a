/*
 * Retrofit endpoint that saves repayment-account changes with one PUT.
 */
package com.zalsavel.feature.credit.repaymentaccounts.data.network

import com.zalsavel.feature.credit.repaymentaccounts.data.network.entity.ChangeRepaymentAccountsRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.PUT

interface RepaymentAccountsApi {

    @PUT("v1.0/credit/product/credit/repayment/accounts")
    fun saveChangesInRepaymentAccounts(
        @Body request: ChangeRepaymentAccountsRequest,
    ): Single<Result<ServerResponse>>
}

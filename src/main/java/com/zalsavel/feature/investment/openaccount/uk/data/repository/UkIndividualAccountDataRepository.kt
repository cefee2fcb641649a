/*
 * Loads the individual account details for one product from the account API. The request carries a
 * token built from the session access token, and the network response is converted into a domain
 * Single.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkIndividualAccount
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class UkIndividualAccountDataRepository @Inject constructor(
    private val accountApi: UkAccountApi,
    private val sessionStorage: SessionStorage
) : UkIndividualAccountRepository {

    override fun getIndividualAccountInfo(productId: Int): Single<UkIndividualAccount> {
        // With no stored access token, null is passed as the token instead of failing before the
        // call.
        return accountApi.getIndividualAccountInfo(
            sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }, productId
        )
            .convert()
    }
}

/*
 * Loads strategy details for one product from the account API. The request carries a token built
 * from the session access token, and the response is converted into a domain Single.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkStrategy
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class UkStrategyDataRepository @Inject constructor(
    private val accountApi: UkAccountApi,
    private val sessionStorage: SessionStorage
) : UkStrategyRepository {

    override fun getStrategyInfo(productId: Int): Single<UkStrategy> {
        // Without a stored access token the request still goes out, with null as the token.
        return accountApi
            .getStrategyInfo(sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }, productId)
            .convert()
    }
}

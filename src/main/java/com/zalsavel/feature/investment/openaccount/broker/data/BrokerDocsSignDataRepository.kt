/*
 * Fetches the documents to be signed for a broker account request. It combines the optional
 * session token with the request guid kept in broker account storage, so the guid must already be
 * saved before this call.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerDocsSignRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class BrokerDocsSignDataRepository @Inject constructor(
        private val api: BrokerAccountApi,
        private val balanceStorage: BrokerAccountStorage,
        private val sessionStorage: SessionStorage) : BrokerDocsSignRepository {

    override fun getDocsSign(): Single<InvestmentDocuments> {
        // The token is null when no access token is stored; otherwise the stored token is wrapped
        // with NetworkConstants.superToken.
        val token = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }
        // requestGuid is filled by BrokerFormDataRepository.confirmAccount after a successful
        // confirmation, so the documents returned belong to that request.
        return api.getSignDocuments(token, balanceStorage.requestGuid).convert()
    }
}

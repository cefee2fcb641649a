/*
 * Loads the documents to sign for a pack GUID from UkAccountApi, sending the session access token,
 * and converts the response into InvestmentDocuments for the shared docs-sign flow.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocsSignRepository
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

class UkDocsSignDataRepository @Inject constructor(
    private val api: UkAccountApi,
    private val sessionStorage: SessionStorage
) : InvestmentDocsSignRepository {

    override fun getDocsSign(packGuid: String): Single<InvestmentDocuments> {
        // Without a stored token the argument is null, and the api is still called.
        val token = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }
        return api.getSignDocuments(token, packGuid).convert()
    }
}

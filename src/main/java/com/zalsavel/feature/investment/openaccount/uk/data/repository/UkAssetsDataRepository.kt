/*
 * Fetches the asset lists for one investment product through UkAccountApi, sending the session
 * access token and converting the response into domain UkAssetList items.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkAssetList
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

class UkAssetsDataRepository @Inject constructor(
    private val api: UkAccountApi,
    private val sessionStorage: SessionStorage
) : UkAssetsRepository {
    override fun getAssets(productId: Int): Single<List<UkAssetList>> {
        // A missing token becomes null and is still passed to the api; the request is not skipped.
        val token = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }
        return api.getAssetsInfo(token, productId)
            .convert()
    }
}

/*
 * Loads the questionnaire forms from UkAccountApi with the session access token and converts them
 * into UkForm items.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkForm
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

class UkFormDataRepository @Inject constructor(
    private val api: UkAccountApi,
    private val sessionStorage: SessionStorage
) : UkFormRepository {
    override fun getQuestionnaire(): Single<List<UkForm>> {
        // The token is wrapped by NetworkConstants.superToken when present and is null otherwise;
        // either way it is passed to the call.
        val token = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }
        return api.getQuestionnaire(token).convert()
    }
}

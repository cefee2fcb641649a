/*
 * Serves client notes, either fetched from InvestmentApi with a token derived from the session, or
 * returned from InvestmentClientNotesStorage.
 */
package com.zalsavel.feature.investment.openaccount.common.data.repository

import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class InvestmentPersonalDataRepository @Inject constructor(
    private val investmentApi: InvestmentApi,
    private val sessionStorage: SessionStorage,
    private val clientNotesStorage: InvestmentClientNotesStorage
) : InvestmentPersonalRepository {

    /**
     * Recomputed on each read; it is null when the session has no access token, and that null goes
     * to the API unchanged.
     */
    private val superToken: String? get() = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }

    /**
     * The API is called when forceUpdate is true or storage is empty, and the result is saved
     * before it is emitted, so a later forceUpdate=false call reuses it.
     */
    override fun getClientNotes(forceUpdate: Boolean): Single<InvestmentClientNotes> {
        return if (forceUpdate || clientNotesStorage.getClientNotes() == null) {
            investmentApi.getInvestmentClientInfo(superToken)
                .convert()
                .doOnSuccess { clientNotesStorage.updateClientNotes(it) }
        } else {
            Single.just(clientNotesStorage.getClientNotes())
        }
    }
}

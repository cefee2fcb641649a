/*
 * Fetches account, card and deposit requisites through RequisitesApi and passes each response to
 * convert, which turns the Retrofit Result wrapper into a Single of the domain entity the caller
 * expects.
 */
package com.zalsavel.feature.requisites.account.data

import com.zalsavel.feature.requisites.account.data.network.RequisitesApi
import com.zalsavel.feature.requisites.account.domain.RequisitesRepository
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class RequisitesDataRepository @Inject constructor(
    private val api: RequisitesApi
) : RequisitesRepository {

    /**
     * The account id is sent as the accNum query value.
     */
    override fun getAccountRequisites(accountId: String): Single<ProductRequisites> {
        return api.getAccountRequisites(accountId).convert()
    }

    override fun getCardRequisites(cardId: String): Single<CardRequisites> {
        return api.getCardRequisites(cardId).convert()
    }

    /**
     * Deposit ids also travel as accNum.
     */
    override fun getDepositRequisites(depositId: String): Single<ProductRequisites> {
        return api.getDepositRequisites(depositId).convert()
    }
}

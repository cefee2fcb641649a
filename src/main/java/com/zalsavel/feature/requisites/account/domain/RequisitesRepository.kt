/*
 * Domain contract for fetching requisites, where each method returns a Single;
 * RequisitesDataRepository implements it in the account requisites scope.
 */
package com.zalsavel.feature.requisites.account.domain

import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import io.reactivex.Single

interface RequisitesRepository {

    fun getAccountRequisites(accountId: String): Single<ProductRequisites>

    fun getCardRequisites(cardId: String): Single<CardRequisites>

    fun getDepositRequisites(depositId: String): Single<ProductRequisites>

}

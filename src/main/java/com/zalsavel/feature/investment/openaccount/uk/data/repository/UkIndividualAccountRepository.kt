/*
 * Contract for loading one product's individual account details as a single asynchronous result.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkIndividualAccount
import io.reactivex.Single

interface UkIndividualAccountRepository {
    fun getIndividualAccountInfo(productId: Int): Single<UkIndividualAccount>
}

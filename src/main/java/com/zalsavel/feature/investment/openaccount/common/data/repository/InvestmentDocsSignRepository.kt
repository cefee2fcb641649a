/*
 * Fetches the InvestmentDocuments for signing that belong to a pack GUID.
 */
package com.zalsavel.feature.investment.openaccount.common.data.repository

import com.zalsavel.domain.entity.investments.InvestmentDocuments
import io.reactivex.Single

interface InvestmentDocsSignRepository {

    fun getDocsSign(packGuid: String): Single<InvestmentDocuments>
}

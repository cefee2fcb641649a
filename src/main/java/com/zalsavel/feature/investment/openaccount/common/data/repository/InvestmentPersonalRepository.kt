/*
 * Contract for loading client notes, which forces a refresh by default.
 */
package com.zalsavel.feature.investment.openaccount.common.data.repository

import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import io.reactivex.Single

interface InvestmentPersonalRepository {

    fun getClientNotes(forceUpdate: Boolean = true): Single<InvestmentClientNotes>
}

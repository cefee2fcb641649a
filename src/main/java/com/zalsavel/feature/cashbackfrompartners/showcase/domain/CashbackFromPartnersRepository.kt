/*
 * Data source for the interactors: a Single listing all partners and a Completable that activates
 * cashback by partner code.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain

import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner

import io.reactivex.Completable
import io.reactivex.Single

interface CashbackFromPartnersRepository {

    fun getAllPartners(): Single<List<Partner>>

    fun activateCashback(partnerCode: String): Completable
}

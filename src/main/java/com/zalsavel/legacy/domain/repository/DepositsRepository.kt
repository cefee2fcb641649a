/*
 * Contract that supplies every deposit, as base deposits, in one Single.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit

import io.reactivex.Single

interface DepositsRepository {
  fun getDeposits(): Single<List<BaseDeposit>>
}

/*
 * Contract for fetching all credits, or one credit by account number from the cache.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.model.app.bankproduct.Credit

import io.reactivex.Single

interface CreditsRepository {
    fun getCreditFromCache(accountNumber: String): Single<Credit>
    fun getCredits(): Single<List<Credit>>
}

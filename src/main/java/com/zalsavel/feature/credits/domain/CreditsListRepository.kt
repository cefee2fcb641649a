/*
 * Contract for credits: fetchCredits starts a load as a Completable, while creditsLive streams the
 * credit list on its own.
 */
package com.zalsavel.feature.credits.domain

import com.zalsavel.legacy.model.app.bankproduct.Credit

import io.reactivex.Completable
import io.reactivex.Observable

interface CreditsListRepository {

    fun fetchCredits(skipCache: Boolean = false): Completable

    fun creditsLive(): Observable<List<Credit>>

    fun saveClosedInsurance(contractNum: String, endDate: String): Completable
}

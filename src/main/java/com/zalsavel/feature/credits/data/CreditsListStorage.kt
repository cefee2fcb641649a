/*
 * Defines credit list storage: a snapshot read, a live stream, an emptiness check and whole-list
 * replacement.
 */
package com.zalsavel.feature.credits.data

import com.zalsavel.legacy.model.app.bankproduct.Credit

import io.reactivex.Observable

interface CreditsListStorage {

  fun getAll(): List<Credit>

  fun getAllLive(): Observable<List<Credit>>

  fun isEmpty(): Boolean

  fun setAll(newOffers: List<Credit>)
}

/*
 * Holds credits in a session-scoped reactive cache keyed by bank product id. Replacing the
 * contents pushes the new list to live observers.
 */
package com.zalsavel.feature.credits.data

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.bankproduct.Credit

import io.reactivex.Observable

import javax.inject.Inject

internal class CreditsListInMemoryStorage @Inject constructor(
  sessionMemory: SessionMemory
) : CreditsListStorage {

  private val creditsReactiveCache: ReactiveCache<Credit> by sessionMemory.reactiveCache()

  override fun getAll(): List<Credit> = creditsReactiveCache.all

  override fun getAllLive(): Observable<List<Credit>> = creditsReactiveCache.allLive

  override fun isEmpty() = creditsReactiveCache.all.isEmpty()

  /**
   * `associateBy` keeps the last credit for a repeated `bankProductId`, so duplicates collapse to
   * one entry.
   */
  override fun setAll(newOffers: List<Credit>) =
    creditsReactiveCache.replaceAll(newOffers.associateBy { it.bankProductId })
}

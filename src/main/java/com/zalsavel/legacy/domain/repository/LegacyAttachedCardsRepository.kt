/*
 * Contract for the list of attached cards, with a skipCache flag that defaults to false.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

import io.reactivex.Single

interface LegacyAttachedCardsRepository {
  fun getAll(skipCache: Boolean = false): Single<List<AttachedCard>>
}

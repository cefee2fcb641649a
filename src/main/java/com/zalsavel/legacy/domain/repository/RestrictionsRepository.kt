/*
 * Contract for fetching restrictions as a Single, with an optional skipCache flag that defaults to
 * false.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.domain.model.restrictions.Restrictions

import io.reactivex.Single

interface RestrictionsRepository {
  fun getRestrictions(skipCache: Boolean = false) : Single<Restrictions>
}

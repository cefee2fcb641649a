/*
 * Implements the autopayments feature by delegating to the repository: fetch loads all
 * autopayments, and allLive exposes the repository's stream of the autopayment list.
 */
package com.zalsavel.feature.autopayments

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.api.autopayments.AutopaymentsFeature
import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

internal class AutopaymentsFeatureImpl @Inject constructor(
  private val autopaymentsRepository: AutopaymentsRepository
) : AutopaymentsFeature {

  /**
   * Passes skipCache straight to the repository and returns its Completable unchanged.
   */
  override fun fetch(skipCache: Boolean): Completable {
    return autopaymentsRepository.fetchAllAutopayments(skipCache)
  }

  /**
   * Because this is a custom getter, getAll is called again on every access.
   */
  override val allLive: Observable<List<Autopayment>>
    get() = autopaymentsRepository.getAll()
}

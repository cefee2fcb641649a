/*
 * Declares how autopayments are fetched, optionally skipping cache, and how the full list is
 * observed over time.
 */
package com.zalsavel.feature.api.autopayments

import com.zalsavel.domain.entity.autopayment.Autopayment

import io.reactivex.Completable
import io.reactivex.Observable

interface AutopaymentsFeature {
    fun fetch(skipCache: Boolean): Completable
    val allLive: Observable<List<Autopayment>>
}

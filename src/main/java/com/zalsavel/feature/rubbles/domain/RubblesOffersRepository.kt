/*
 * Contract for Rubbles offer data. It fetches with optional cache bypass, offers one-offer lookup,
 * a live list stream, and sending feedback for a communication.
 */
package com.zalsavel.feature.rubbles.domain

import com.zalsavel.feature.rubbles.domain.entity.RubblesOffer

import io.reactivex.Completable
import io.reactivex.Observable

interface RubblesOffersRepository {
    fun fetchRubblesOffer(skipCache: Boolean): Completable
    fun getRubblesOffer(id: String): RubblesOffer?
    fun getRubblesOffers(): Observable<List<RubblesOffer>>
    fun feedback(communicationId: String, feedbackType: String): Completable
}

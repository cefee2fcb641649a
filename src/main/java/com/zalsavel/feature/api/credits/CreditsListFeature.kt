/*
 * Declares a live stream of credits and a product Widget. It also declares a Completable for
 * fetching credits, which signals only completion or error.
 */
package com.zalsavel.feature.api.credits

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.legacy.model.app.bankproduct.Credit

import io.reactivex.Completable
import io.reactivex.Observable

interface CreditsListFeature {
    val creditsLive: Observable<List<Credit>>
    val productWidget: Widget<out Any>
    val fetchCredits: Completable
}

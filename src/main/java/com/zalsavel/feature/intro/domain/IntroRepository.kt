/*
 * Asynchronous operations recording that the premium or light premium intro was shown.
 */
package com.zalsavel.feature.intro.domain

import io.reactivex.Completable

interface IntroRepository {

    fun setPremiumIntroShown(): Completable
    fun setLightPremiumIntroShown(): Completable
}

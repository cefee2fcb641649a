/*
 * Reads and sets, as Rx streams, a flag saying the intro was shown in the session.
 */
package com.zalsavel.feature.intro.domain

import io.reactivex.Completable
import io.reactivex.Single

interface IntroSessionStorage {

    fun getIntroInSessionShown(): Single<Boolean>
    fun setIntroInSessionShown(): Completable
}

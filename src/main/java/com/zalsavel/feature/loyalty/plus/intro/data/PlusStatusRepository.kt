/*
 * Marks the Plus intro or the Plus onboarding as shown, each as a Completable.
 */
package com.zalsavel.feature.loyalty.plus.intro.data

import io.reactivex.Completable

interface PlusStatusRepository {
    fun setIntroShown(): Completable
    fun setOnboardingShown(): Completable
}

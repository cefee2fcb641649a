package com.zalsavel.feature.profileintros.domain

import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.domain.entity.intro.Intros
import io.reactivex.Completable
import io.reactivex.Single

interface ProfileIntrosRepository {

    /** Получить интро профиля клиента
     *
     * @return [Single] call, в успешном случае вернёт [List]<[ClientProfileIntro]>
     */
    fun getClientProfileIntros(): Single<List<ClientProfileIntro>>

    /**
     * Reports to the server that the intro with this id was shown.
     */
    fun sendOnboardingWasShown(introId: Int): Completable

    /**
     * The interactor treats a value of 1 or more as the intro having already been shown once on
     * this device.
     */
    fun getOnboardingDialogShowCounter(introName: Intros): Int

    fun setOnboardingDialogShowCounter(introName: Intros)
}

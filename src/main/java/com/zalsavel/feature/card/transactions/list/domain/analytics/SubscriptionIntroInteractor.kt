/*
 * Decides whether an intro screen should appear: an enabled feature toggle forces it on, otherwise
 * it appears while the stored shown version differs from the latest. setShown records the latest
 * version as shown.
 */
package com.zalsavel.feature.card.transactions.list.domain.analytics

import com.zalsavel.feature.intro.domain.IntroVersionStorage
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import javax.inject.Named

/**
 * Інтерактор Intro
 */
class SubscriptionIntroInteractor @Inject constructor(
    @Named("intro_subscription")
    private val introVersionStorage: IntroVersionStorage
) {

    /**
     * Проверка показывать ли экран
     */
    fun isShow(): Boolean {
        // While the toggle is enabled, the screen shows every time, even after setShown.
        return if (flipperPointIsEnabled(Features.introSubForceFeature)) {
            true
        } else {
            val shownVersion = introVersionStorage.shownVersion
            val lastVersion = introVersionStorage.lastVersion
            shownVersion != lastVersion
        }
    }

    /**
     * Отметить экран как показанный
     */
    fun setShown() {
        // Has no effect on the toggle, so a forced screen keeps showing.
        introVersionStorage.shownVersion = introVersionStorage.lastVersion
    }
}

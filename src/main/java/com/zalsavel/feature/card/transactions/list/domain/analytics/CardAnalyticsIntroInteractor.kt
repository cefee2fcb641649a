/*
 * Decides whether an intro screen should appear by comparing the stored shown version with the
 * latest version, and setShown copies the latest into the shown version, so isShow returns false
 * until lastVersion changes.
 */
package com.zalsavel.feature.card.transactions.list.domain.analytics

import com.zalsavel.feature.intro.domain.IntroVersionStorage
import javax.inject.Inject
import javax.inject.Named

/**
 * Інтерактор Intro
 */
class CardAnalyticsIntroInteractor @Inject constructor(
    @Named("intro_card_analytics")
    private val introVersionStorage: IntroVersionStorage
) {

    /**
     * Проверка показывать ли экран
     */
    fun isShow(): Boolean {
        val shownVersion = introVersionStorage.shownVersion
        val lastVersion = introVersionStorage.lastVersion
        // Any difference shows the screen, not only a newer version.
        return shownVersion != lastVersion
    }

    /**
     * Отметить экран как показанный
     */
    fun setShown() {
        introVersionStorage.shownVersion = introVersionStorage.lastVersion
    }
}

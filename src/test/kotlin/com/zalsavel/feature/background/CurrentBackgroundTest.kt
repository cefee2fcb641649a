/*
 * Checks how GetCurrentBackgroundInteractor turns the stored background URL into a Background,
 * with no network. StoredChoice answers only with the URL it was built with and a fixed file map,
 * and its Rx members return never() streams that emit nothing. Each case builds its own repository
 * and gets the interactor's result back directly.
 */
package com.zalsavel.feature.background

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.background.Background
import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.domain.entity.background.BlurCategory
import com.zalsavel.feature.background.domain.BackgroundRepository
import com.zalsavel.feature.background.domain.GetCurrentBackgroundInteractor
import com.zalsavel.library.presentation.system.entity.ScreenSize
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home screen's background: which one the stored choice stands for. */
class CurrentBackgroundTest {

    private class StoredChoice(override var currentBackgroundUrl: String?) : BackgroundRepository {
        /**
         * One entry for the first BlurCategory; the same map is returned for any URL, so the test
         * can compare the result against chosen.files.
         */
        val files = mapOf(BlurCategory.values().first() to File("backgrounds/blurred.png"))
        override val currentBackgroundUrlLive: Observable<Optional<String>> get() = Observable.never()
        override fun updateCurrentBackground(url: String?) { currentBackgroundUrl = url }
        override fun fetchBackgrounds(skipCache: Boolean, screenSize: ScreenSize): Single<List<BackgroundSpecification>> = Single.never()
        override fun fetchBackground(backgroundSpecification: BackgroundSpecification.Additional, screenSize: ScreenSize): Completable = Completable.never()
        override fun clearAllCachedBut(url: String) = Unit
        override fun getBackgroundFiles(url: String): Map<BlurCategory, File> = files
    }

    /**
     * A fresh repository per call, so the cases share no state.
     */
    private fun current(url: String?) = GetCurrentBackgroundInteractor(StoredChoice(url))()

    @Test
    fun `a chosen background is read from its downloaded files`() {
        val chosen = StoredChoice("https://bank.example/backgrounds/sea.jpg")

        val background = GetCurrentBackgroundInteractor(chosen)()

        assertEquals(Background.Additional("https://bank.example/backgrounds/sea.jpg", chosen.files), background)
    }

    @Test
    fun `no choice, a blank one or the default's url give the default, the local url the local one`() {
        val default = Background.Default(BackgroundSpecification.Default().url)
        assertEquals(default, current(null))
        // A blank string counts as no choice, like null.
        assertEquals(default, current(" "))
        assertEquals(default, current(BackgroundSpecification.Default().url))
        // The local background's URL gives LocalAdditional, not the default.
        assertEquals(Background.LocalAdditional(BackgroundSpecification.LocalAdditional().url), current(BackgroundSpecification.LocalAdditional().url))
    }
}

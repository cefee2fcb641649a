/*
 * Contract for storing which background is selected, watching that choice, fetching background
 * lists and files for a screen size, and pruning the cache; the interactors read the current URL
 * through it.
 */
package com.zalsavel.feature.background.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.domain.entity.background.BlurCategory
import com.zalsavel.library.presentation.system.entity.ScreenSize
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

interface BackgroundRepository {

    val currentBackgroundUrl: String?

    val currentBackgroundUrlLive: Observable<Optional<String>>

    fun updateCurrentBackground(url: String?)

    fun fetchBackgrounds(skipCache: Boolean = false, screenSize: ScreenSize): Single<List<BackgroundSpecification>>

    fun fetchBackground(backgroundSpecification: BackgroundSpecification.Additional, screenSize: ScreenSize): Completable

    /**
     * Removes cached backgrounds except the one with this URL.
     */
    fun clearAllCachedBut(url: String)

    fun getBackgroundFiles(url: String): Map<BlurCategory, File>
}

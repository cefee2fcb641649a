/*
 * Deletes every cached background except the one currently applied. The URL of that background is
 * read from BackgroundFeature rather than from the repository.
 */
package com.zalsavel.feature.changebackground.domain

import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.background.domain.BackgroundRepository
import javax.inject.Inject

class ClearCachedBackgroundsInteractor @Inject constructor(
    private val backgroundFeature: BackgroundFeature,
    private val backgroundRepository: BackgroundRepository,
) {
    operator fun invoke() {
        val currentBackgroundUrl = backgroundFeature.getBackground().url
        backgroundRepository.clearAllCachedBut(currentBackgroundUrl)
    }
}

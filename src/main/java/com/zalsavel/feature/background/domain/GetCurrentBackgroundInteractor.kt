/*
 * Synchronously maps the stored current background URL to a Background value, looking up the blur
 * files for the URL only when it is a custom one.
 */
package com.zalsavel.feature.background.domain

import com.zalsavel.domain.entity.background.Background
import com.zalsavel.domain.entity.background.BackgroundSpecification
import javax.inject.Inject

/**
 * Возвращает текущий сохраненный бэкграунд
 * */
class GetCurrentBackgroundInteractor @Inject constructor(
        private val backgroundsRepository: BackgroundRepository
) {

    operator fun invoke(): Background = with(backgroundsRepository) {
        val additionalBackgroundUrl = currentBackgroundUrl
        val defaultBackgroundUrl = BackgroundSpecification.Default().url
        val localAdditionalBackgroundUrl = BackgroundSpecification.LocalAdditional().url
        when {
            // A null or blank URL, or the Default URL, all fall back to Default; only an exact
            // match gives LocalAdditional, and any other string becomes Additional, for which
            // getBackgroundFiles is called.
            additionalBackgroundUrl.isNullOrBlank() || additionalBackgroundUrl == defaultBackgroundUrl ->
                Background.Default(defaultBackgroundUrl)
            additionalBackgroundUrl == localAdditionalBackgroundUrl ->
                Background.LocalAdditional(localAdditionalBackgroundUrl)
            else -> Background.Additional(
                    url = additionalBackgroundUrl,
                    filePaths = backgroundsRepository.getBackgroundFiles(additionalBackgroundUrl))
        }
    }
}

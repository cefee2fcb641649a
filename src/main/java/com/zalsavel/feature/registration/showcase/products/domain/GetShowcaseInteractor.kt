/*
 * Domain entry point that loads the showcase sections.
 */
package com.zalsavel.feature.registration.showcase.products.domain

import com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository
import com.zalsavel.feature.registration.showcase.products.domain.entity.ShowcaseSection
import io.reactivex.Single
import javax.inject.Inject

class GetShowcaseInteractor @Inject constructor(
    private val showcaseRepository: ShowcaseRepository
) {

    /**
     * Calling the interactor as a function returns the repository's Single unchanged; no mapping
     * or threading is added here.
     */
    operator fun invoke(): Single<List<ShowcaseSection>> = showcaseRepository.getShowcase()
}

package com.zalsavel.feature.api.intro

import io.reactivex.Single

/**
 * The session flag is emitted once as a Single and does not track later changes.
 */
interface IntroFeature {

    /**
     * Returns true if intro pages for the user was shown in the current app session
     */
    fun isIntroInSessionShown(): Single<Boolean>
}

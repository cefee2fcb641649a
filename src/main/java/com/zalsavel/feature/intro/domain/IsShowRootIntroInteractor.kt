/*
 * Decides whether to show the intro: only when the stored shown version differs from lastVersion
 * and the intro feature toggle is enabled.
 */
package com.zalsavel.feature.intro.domain

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

import javax.inject.Inject

class IsShowRootIntroInteractor @Inject constructor(

    private val versionStorage: IntroVersionStorage
) {

    private val isCurrentVersionShown: Boolean
        get() = with(versionStorage) { shownVersion == lastVersion }

    /**
     * The version check runs first, so the toggle is queried only when the versions differ.
     */
    operator fun invoke(): Boolean = !isCurrentVersionShown && flipperPointIsEnabled(Features.introFeature)
}

/*
 * Decides whether to show the root alert: the device is rooted, the user has not agreed yet, and
 * the root check feature toggle is enabled.
 */
package com.zalsavel.feature.rootalert.domain

import android.content.Context
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.library.security.isRooted
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class IsShowRootAlertInteractor @Inject constructor(
    context: Context,
    private val appStorage: AppStorage
) {

    /**
     * Computed once at construction, so later calls reuse this result.
     */
    private val isRooted: Boolean = context.isRooted()

    operator fun invoke(): Boolean {
        return isRooted &&
                !appStorage.getIsRootAgreed() &&
                flipperPointIsEnabled(Features.rootCheckFeature)
    }
}

/*
 * Implements finish by handing off to the host activity's back-press handling, so leaving follows
 * normal back navigation.
 */
package com.zalsavel.feature.sbp.otp.presentation

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

internal class LocalSbpOtpNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : LocalSbpOtpNavigator {

    override fun finish() {
        activity.onBackPressed()
    }

}

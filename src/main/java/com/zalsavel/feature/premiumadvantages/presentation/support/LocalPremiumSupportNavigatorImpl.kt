/*
 * Implements the local navigator by passing each requested phone number unchanged to the callPhone
 * extension on the injected host activity.
 */
package com.zalsavel.feature.premiumadvantages.presentation.support

import androidx.fragment.app.FragmentActivity
import com.zalsavel.library.presentation.intent.callPhone
import javax.inject.Inject

internal class LocalPremiumSupportNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : LocalPremiumSupportNavigator {

    override fun showCallDialog(phone: String) {
        activity.callPhone(phone)
    }
}

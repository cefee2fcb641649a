/*
 * Gives the amount visibility to show: the stored flag applies only when privacy is allowed and
 * the feature toggle is on, and otherwise it is true.
 */
@file:JvmName("BaseAccountKt")

package com.zalsavel.legacy.model.app.bankproduct.account

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

val BaseAccount.amountVisible: Boolean
    get() = if (restrictions.isPrivacyAllowed() && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        isAmountVisible
    } else {
        true
    }

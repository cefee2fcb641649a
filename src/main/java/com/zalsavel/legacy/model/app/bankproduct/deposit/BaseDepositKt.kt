/*
 * Makes a deposit's stored isAmountVisible count only when its restrictions allow privacy and the
 * products-privacy feature point is enabled. Otherwise amounts are always visible.
 */
@file:JvmName("BaseDepositKt")

package com.zalsavel.legacy.model.app.bankproduct.deposit

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

val BaseDeposit.amountVisible: Boolean
    get() = if (restrictions.isPrivacyAllowed() && flipperPointIsEnabled(Features.productsPrivacyFeature)) isAmountVisible else true

/*
 * Defines three private-client toggles, one object that implements them with fixed ids, and a
 * config that switches each of them on by id.
 */
package com.zalsavel.featuretoggle

interface PrivateFeatureToggles {
    val privateCreditBailInfo: SimpleFeature
    val privateDebitCardLimitsInfo: SimpleFeature
    val privateHiddenBalanceWidget: SimpleFeature
}

@JvmField
val privateFeatureToggles: PrivateFeatureToggles = object : PrivateFeatureToggles {
    override val privateCreditBailInfo = SimpleFeature("private_credit_bail_info")
    override val privateDebitCardLimitsInfo = SimpleFeature("private_debit_card_limits_info")
    override val privateHiddenBalanceWidget = SimpleFeature("private_hidden_balance_widget")
}

/**
 * The keys come from the toggle objects' ids, so changing an id in the object changes the config
 * key too.
 */
@JvmField
val privateToggleConfig: Map<String, Boolean> = mapOf(
    privateFeatureToggles.privateCreditBailInfo.id to true,
    privateFeatureToggles.privateDebitCardLimitsInfo.id to true,
    privateFeatureToggles.privateHiddenBalanceWidget.id to true
)

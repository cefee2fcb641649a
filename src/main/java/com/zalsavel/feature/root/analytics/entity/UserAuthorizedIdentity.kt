/*
 * Builds the user's Amplitude identity at login. Each field is turned into a set operation under a
 * fixed property key, and the resulting map is passed to AmplitudeIdentity. Lists go through
 * toJSONArray first, nullable strings use the Default variant of the conversion, and the
 * notification flag is sent as a text status.
 */
package com.zalsavel.feature.root.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation
import com.zalsavel.analytics.api.extensions.toJSONArray

data class UserAuthorizedIdentity(
    val testScenarios: List<String>,
    val balanceRub: Int,
    val balanceEur: Int,
    val balanceUsd: Int,
    val age: Int,
    val regionId: String?,
    val regionName: String?,
    val isResident: Boolean,
    val bankSegment: String?,
    val bonusBalance: Double,
    val productsClass: List<String>,
    val productsSubclass: List<String>,
    val areNotificationsEnabled: Boolean,
    val fontScale: Float
) : AmplitudeIdentity(
    with(IdentityOperation) {
        /**
         * The keys are the identity property names that get sent, so changing one changes what is
         * reported. Every value is wrapped as a set operation through the IdentityOperation scope
         * opened by with.
         */
        mapOf(
            "scenarios_name" to testScenarios.toJSONArray().toSettingIdentityOperation(),
            "user_balance_rub" to balanceRub.toSettingIdentityOperation(),
            "user_balance_eur" to balanceEur.toSettingIdentityOperation(),
            "user_balance_usd" to balanceUsd.toSettingIdentityOperation(),
            "user_age" to age.toSettingIdentityOperation(),
            "user_region_id" to regionId.toSettingIdentityOperationDefault(),
            "user_region_name" to regionName.toSettingIdentityOperationDefault(),
            "user_is_resident" to isResident.toSettingIdentityOperation(),
            "user_bank_segment" to bankSegment.toSettingIdentityOperationDefault(),
            "user_bonus_balance" to bonusBalance.toSettingIdentityOperation(),
            "user_products_class" to productsClass.toJSONArray().toSettingIdentityOperation(),
            "user_products_subclass" to productsSubclass.toJSONArray().toSettingIdentityOperation(),
            "user_android_font_scale" to fontScale.toSettingIdentityOperation(),
            "push_blocking_status" to when {
                // Example: areNotificationsEnabled false yields "blocked" and true yields
                // "unblocked"; the Boolean itself is never sent.
                areNotificationsEnabled -> "unblocked"
                else -> "blocked"
            }.toSettingIdentityOperation()
        )
    }
)

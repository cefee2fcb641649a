/*
 * Decides whether each feature toggle is on. Mapped toggles are checked against key lists loaded
 * from the server, and every other toggle goes to the debug config. init and initUnauthorized each
 * fill their own list field and then register this config with ToggleRouter, so they can run in
 * either order. A mapped toggle is on if its key is in any list loaded so far.
 */
package com.zalsavel.feature.betafeatures.flipper

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.betafeatures.domain.GetBetaFeaturesInteractor
import com.zalsavel.feature.betafeatures.domain.GetUnauthorizedBetaFeaturesInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.redmadrobot.flipper.Feature
import com.redmadrobot.flipper.ToggleRouter
import com.redmadrobot.flipper.config.FlipperConfig
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Beta Features flipper configuration.
 * Implementing special flipper config to control flipping of beta features.
 */
class BetaFeatureFlipperConfig @Inject constructor(
    private val flipperConfig: DebugFlipperConfig,
    private val getBetaFeatures: GetBetaFeaturesInteractor,
    private val getUnauthorizedBetaFeatures: GetUnauthorizedBetaFeaturesInteractor,
    private val scheduler: ThreadScheduler
) : FlipperConfig {

    /**
     * Joined beta and scenario keys set by init; stays null until that load succeeds.
     */
    private var enabledFeatures: List<String>? = null
    /**
     * Keys set by initUnauthorized; null until that load succeeds.
     */
    private var unauthorizedFeatures: List<String>? = null

    /**
     * Turns a toggle's local id into the key used in the server lists. Only the toggles listed
     * here are decided by those lists.
     */
    private val featureIdMap: Map<String, String> = mapOf(
        Features.premiumFeature.id to "premium_page",
        Features.rubblesFeature.id to "rubbles",
        Features.newYearReportFeature.id to "new_year_report",
        Features.rtmFeature.id to "rtm_android",
        Features.currencyExchangeFeature.id to "exchange_page",
        Features.notificationsFreePushFeature.id to "push_light",
        Features.statements.id to "state_employee_mb_android",
        Features.remoteRegistrationFeature.id to "remote_registration",
        Features.betaTransactionHistoryPay.id to "history_pay_mb_android",
        Features.loyaltyChangeCategoryFeature.id to "loyalty_category_mb_android",
        Features.loyaltyPayOperationsFeature.id to "loyalty_history_mb_android",
        Features.myFamilyFromProfileFeature.id to "family_all_android",
        Features.myFamilyPfmFeature.id to "family_pfm_android",
        Features.currencyExchangeOrdersAbTestFeature.id to "exchange_request:on",
        Features.cardConvertToSalary.id to "salary_card_mb_android"
    )

    private fun hasMapping(feature: Feature) = featureIdMap.keys.contains(feature.id)

    /**
     * A mapped beta feature is enabled when either list loaded from the API contains its key;
     * any other feature is resolved by the debug config.
     */
    override fun featureIsEnabled(feature: Feature): Boolean =
        if (hasMapping(feature)) {
            // Elvis binds tighter than ||, so a null list counts as false. For example, if
            // enabledFeatures is null and unauthorizedFeatures is ["rubbles"], rubblesFeature is
            // on.
            enabledFeatures?.contains(featureIdMap[feature.id]) ?: false
                    || unauthorizedFeatures?.contains(featureIdMap[feature.id]) ?: false
        } else {
            flipperConfig.featureIsEnabled(feature)
        }

    /**
     * GetBetaFeaturesInteractor adds no thread scheduling, so it is added here. A failed load goes
     * to onErrorCompleteWithLog and leaves enabledFeatures unchanged.
     */
    fun init(): Completable = getBetaFeatures()
        .scheduleIoToUi(scheduler)
        .flatMapCompletableAction {
            enabledFeatures = it
            // The field is set before this config is handed to ToggleRouter, so the router's
            // lookups see the loaded list.
            ToggleRouter.init(this)
        }
        .onErrorCompleteWithLog()

    /**
     * No scheduleIoToUi here, because GetUnauthorizedBetaFeaturesInteractor already applies it. A
     * failure leaves unauthorizedFeatures unchanged.
     */
    fun initUnauthorized(): Completable = getUnauthorizedBetaFeatures()
        .flatMapCompletableAction {
            unauthorizedFeatures = it
            ToggleRouter.init(this)
        }
        .onErrorCompleteWithLog()
}

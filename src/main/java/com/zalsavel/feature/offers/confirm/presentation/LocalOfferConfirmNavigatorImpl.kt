/*
 * Sends the offer-confirmation screen's navigation requests to their destinations. Insurance and
 * contract screens go through the NavController, which is resolved only when a navigation call
 * runs. The products screen goes through RootNavigator instead. For both insurance screens, the
 * offerInsuranceAmountFeature flag decides whether the loan and insurance amounts travel with the
 * request.
 */
package com.zalsavel.feature.offers.confirm.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.offers.insuranceinfo.data.InsuranceInfoType
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOfferConfirmNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalOfferConfirmNavigator {
    /**
     * If the feature flag is on, term, amount, insuranceAmount and CANCER are all passed. If it is
     * off, amount and insuranceAmount fall back to their null defaults, so the screen gets only
     * term and type.
     */
    override fun pushInsuranceCancerScreen(term: Int, amount: String, insuranceAmount: String) {
        if (flipperPointIsEnabled(Features.offerInsuranceAmountFeature)) {
            navController.get().navigate(
                OfferConfirmByEfrFragmentDirections.insuranceInfo(
                    term,
                    amount,
                    insuranceAmount,
                    InsuranceInfoType.CANCER,
                )
            )
        } else {
            // typeInsurance must be named because it follows the two skipped parameters that take
            // their defaults.
            navController.get().navigate(
                OfferConfirmByEfrFragmentDirections.insuranceInfo(
                    term,
                    typeInsurance = InsuranceInfoType.CANCER
                )
            )
        }
    }

    /**
     * Same flag check as the cancer screen, but with InsuranceInfoType.LIFE as the type.
     */
    override fun pushInsuranceLifeScreen(term: Int, amount: String, insuranceAmount: String) {
        if (flipperPointIsEnabled(Features.offerInsuranceAmountFeature)) {
            navController.get().navigate(
                OfferConfirmByEfrFragmentDirections.insuranceInfo(
                    term,
                    amount,
                    insuranceAmount,
                    InsuranceInfoType.LIFE,
                )
            )
        } else {
            navController.get().navigate(
                OfferConfirmByEfrFragmentDirections.insuranceInfo(
                    term,
                    typeInsurance = InsuranceInfoType.LIFE
                )
            )
        }
    }

    /**
     * Goes through RootNavigator, not the local NavController, so it can leave this feature's
     * graph.
     */
    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushContractScreen(offerId: String, sourceId: String) {
        navController.get().navigate(OfferConfirmFragmentDirections.offerContract(offerId, sourceId))
    }

    override fun pushErrorResultScreen(message: String) {
        navController.get()
            .navigate(OfferConfirmFragmentDirections.offerResult(message, false))
    }
}

/*
 * Handles navigation for the UK account-opening flow. Moves inside the flow go through the
 * NavController, using the Directions generated for the fragment each move starts from: open, then
 * calculator, then personal data, then docs sign, then OTP, then success. Moves that leave the
 * flow are handed to the root, investment and transfer-refill navigators. Every method is a single
 * call, and none keeps state between calls.
 */
package com.zalsavel.feature.investment.openaccount.uk

import androidx.navigation.NavController
import com.zalsavel.app.investment.InvestmentNavigator
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.OpenUkCalculatorFragmentDirections
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity.UkCalculatorMoreInfo
import com.zalsavel.feature.investment.openaccount.uk.presentation.docssign.UkDocsSignFragmentDirections
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.OpenUkFragmentDirections
import com.zalsavel.feature.investment.openaccount.uk.presentation.otp.UkOtpFragmentDirections
import com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata.UkPersonalDataFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController comes wrapped in Lazy and is read with get() inside each method, so it is only
 * resolved when a navigation actually happens, not when this class is injected.
 */
class LocalOpenUkAccountImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator,
    private val investmentTransferRefillNavigator: InvestmentTransferRefillNavigator,
    private val investmentNavigator: InvestmentNavigator,
) : LocalOpenUkAccountNavigator {

    override fun popToInvestmentShowCaseScreen() {
        // With inclusive set to false, every destination above the showcase fragment is popped and
        // the showcase stays on top. If the showcase is not on the back stack, nothing is popped
        // and the returned false is ignored.
        navController.get().popBackStack(R.id.investmentShowCaseFragment, false)
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreenToUpdate()
    }

    override fun pushAssetsDescriptionScreen(id: Int) {
        navController.get().navigate(
            OpenUkFragmentDirections.assets(
                id
            )
        )
    }

    /**
     * The more-info entity is passed whole as an argument of the calculator's action.
     */
    override fun pushCalculatorMoreInfoDialog(moreInfo: UkCalculatorMoreInfo) {
        navController.get().navigate(
            OpenUkCalculatorFragmentDirections.moreInfo(moreInfo)
        )
    }

    override fun pushCalculatorScreen(groupId: Int) {
        navController.get().navigate(
            OpenUkFragmentDirections.openUkCalculator(groupId)
        )
    }

    override fun pushConsultationScreen(productName: String) {
        investmentNavigator.pushConsultationScreen(productName)
    }

    override fun pushDataChangedScreen(strategyName: String) {
        navController.get().navigate(
            UkPersonalDataFragmentDirections.changeData(strategyName)
        )
    }

    /**
     * Both the pack guid and the strategy name travel as action arguments of the personal data
     * screen.
     */
    override fun pushDocsSignScreen(packGuid: String, strategyName: String) {
        navController.get().navigate(
            UkPersonalDataFragmentDirections.docsSign(packGuid, strategyName)
        )
    }

    override fun pushFaqScreen(groupId: Int) {
        navController.get().navigate(
            OpenUkFragmentDirections.faq(groupId)
        )
    }

    override fun pushIndividualAccountDescriptionScreen(id: Int) {
        navController.get().navigate(
            OpenUkFragmentDirections.individualAccount(
                id
            )
        )
    }

    override fun pushInvestmentRefillScreen() {
        // All three arguments are null, because this flow supplies none of them to the refill
        // screen.
        investmentTransferRefillNavigator.pushInvestmentRefillScreen(null, null, null)
    }

    override fun pushMapScreen() {
        rootNavigator.pushAtmsAndOfficesScreen()
    }

    override fun pushOtpScreen(otpArgs: OtpScreenArgsUiEntity) {
        // The OTP arguments are bundled into one entity, so the docs-sign screen hands them over
        // in a single action argument.
        navController.get().navigate(
            UkDocsSignFragmentDirections.otpScreen(otpArgs)
        )
    }

    override fun pushPersonalDataScreen() {
        navController.get().navigate(
            OpenUkCalculatorFragmentDirections.personalData()
        )
    }

    override fun pushSuccessScreen() {
        // This action is generated for the OTP fragment and takes no arguments.
        navController.get().navigate(UkOtpFragmentDirections.success())
    }

    override fun pushTermScreen(groupId: Int) {
        navController.get().navigate(
            OpenUkFragmentDirections.term(groupId)
        )
    }
}

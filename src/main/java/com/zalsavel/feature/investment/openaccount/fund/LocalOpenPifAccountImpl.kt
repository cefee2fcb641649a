/*
 * Routes fund account-opening navigation either to app-wide navigators (root, refill, investment)
 * or to the feature's own NavController through generated Directions actions. The NavController is
 * wrapped in a toothpick Lazy and fetched on each in-flow call, so it only has to exist once such
 * navigation happens. Each Directions action belongs to one source fragment, and
 * NavController.navigate throws when the current destination does not own that action, so these
 * methods are valid only from the matching screen.
 */
package com.zalsavel.feature.investment.openaccount.fund

import androidx.navigation.NavController
import com.zalsavel.app.investment.InvestmentNavigator
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity
import com.zalsavel.feature.investment.openaccount.fund.presentation.buy.BuyFundFragmentDirections
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundSessionDataUiEntity
import com.zalsavel.feature.investment.openaccount.fund.presentation.open.OpenFundFragmentDirections
import com.zalsavel.feature.investment.openaccount.fund.presentation.otp.FundOtpFragmentDirections
import com.zalsavel.feature.investment.openaccount.uk.presentation.docssign.UkDocsSignFragmentDirections
import com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata.UkPersonalDataFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOpenPifAccountImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator,
    private val investmentTransferRefillNavigator: InvestmentTransferRefillNavigator,
    private val investmentNavigator: InvestmentNavigator,
) : LocalOpenFundAccountNavigator {

    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreenToUpdate()
    }

    override fun pushBuyScreen(data: FundSessionDataUiEntity) {
        // Action belongs to the open-fund screen, so this succeeds only while that screen is the
        // current destination.
        navController.get().navigate(OpenFundFragmentDirections.buy(data))
    }

    override fun pushPersonalDataScreen(strategyName: String) {
        // The strategy name travels as a navigation argument into the personal-data screen,
        // started from the buy screen.
        navController.get().navigate(BuyFundFragmentDirections.personalData(strategyName))
    }

    override fun pushDataChangedScreen(strategyName: String) {
        // Uses the UK personal-data screen's action, so the fund flow reaches the data-changed
        // screen from that shared destination.
        navController.get().navigate(UkPersonalDataFragmentDirections.changeData(strategyName))
    }

    override fun pushFundFiltersScreen() {
        navController.get().navigate(OpenFundFragmentDirections.pushFundFilters())
    }

    override fun pushMapScreen() {
        rootNavigator.pushAtmsAndOfficesScreen()
    }

    override fun pushInvestmentRefillScreen(investmentId: String?) {
        investmentTransferRefillNavigator.pushInvestmentRefillScreen(investmentId = investmentId)
    }

    override fun pushInvestmentRefillScreen() {
        // Passes null for all three refill arguments, unlike the overload above that forwards only
        // the investment id.
        investmentTransferRefillNavigator.pushInvestmentRefillScreen(null, null, null)
    }

    override fun pushConsultationScreen(productName: String) {
        investmentNavigator.pushConsultationScreen(productName = productName)
    }

    override fun pushOtpScreen(otpArgs: OtpScreenArgsUiEntity) {
        // Action comes from the UK docs-sign screen's directions, so this works only while that
        // screen is current.
        navController.get().navigate(UkDocsSignFragmentDirections.otpScreen(otpArgs))
    }

    override fun pushSuccessScreen() {
        // Valid only from the fund OTP screen, which owns the success action.
        navController.get().navigate(FundOtpFragmentDirections.success())
    }

    override fun pop() {
        // The boolean from popBackStack is ignored; if nothing can be popped, the call does
        // nothing.
        navController.get().popBackStack()
    }

    override fun popToInvestmentShowCaseScreen() {
        // With inclusive false the show-case fragment stays and everything above it is removed; if
        // it is not on the stack, nothing is popped.
        navController.get().popBackStack(R.id.investmentShowCaseFragment, false)
    }
}

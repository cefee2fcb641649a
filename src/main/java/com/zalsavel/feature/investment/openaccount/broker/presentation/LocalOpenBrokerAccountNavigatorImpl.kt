/*
 * Moves between broker account opening screens by firing Navigation component actions on a lazily
 * obtained NavController, and hands the products and map screens to the app-wide RootNavigator.
 * Each push uses an action generated for the fragment it starts from, so the calls follow a fixed
 * chain: tariff selection to email, info docs, personal data, form, document signing, OTP and
 * success. If a push runs while a different screen is current, NavController rejects the action
 * with an IllegalArgumentException.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation

import androidx.navigation.NavController

import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.presentation.cantopenaccount.BrokerCantOpenFragmentDirections
import com.zalsavel.feature.investment.openaccount.broker.presentation.docs.BrokerDocsFragmentDirections
import com.zalsavel.feature.investment.openaccount.broker.presentation.docssign.BrokerDocsSignFragmentDirections
import com.zalsavel.feature.investment.openaccount.broker.presentation.enteremail.BrokerEnterEmailFragmentDirections
import com.zalsavel.feature.investment.openaccount.broker.presentation.form.BrokerFormFragmentDirections
import com.zalsavel.feature.investment.openaccount.broker.presentation.otp.BrokerOtpFragmentDirections
import com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata.BrokerPersonalDataFragmentDirections
import com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffFragmentDirections

import javax.inject.Inject

import toothpick.Lazy

class LocalOpenBrokerAccountNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val navController: Lazy<NavController>
) : LocalOpenBrokerAccountNavigator {
    override fun pushConsultationScreen(productName: String) {
    }

    /**
     * Pops back to the showcase destination and keeps it, since inclusive is false; if it is not
     * on the back stack, nothing is popped.
     */
    override fun popToInvestmentShowCaseScreen() {
        navController.get().popBackStack(R.id.investmentShowCaseFragment, false)
    }

    /**
     * Starts from the form screen, which can branch here instead of to document signing.
     */
    override fun pushCantOpenAccountScreen() {
        navController.get().navigate(BrokerFormFragmentDirections.cantOpenBroker())
    }

    override fun pushFormScreen() {
        navController.get().navigate(BrokerPersonalDataFragmentDirections.brokerForm())
    }

    override fun pushDocsSignScreen() {
        navController.get().navigate(BrokerFormFragmentDirections.signDocs())
    }

    override fun pushOtpScreen() {
        navController.get().navigate(BrokerDocsSignFragmentDirections.brokerOtp())
    }

    override fun pushPersonalDataScreen() {
        navController.get().navigate(BrokerDocsFragmentDirections.personalData())
    }

    override fun pushInfoDocsScreen() {
        navController.get().navigate(BrokerEnterEmailFragmentDirections.infoDocs())
    }

    override fun pushEnterEmailScreen() {
        navController.get().navigate(BrokerSelectTariffFragmentDirections.enterEmail())
    }

    /**
     * Leaves the flow from the can't-open screen, whereas popToProductsScreen goes through
     * RootNavigator instead.
     */
    override fun pushProductsScreen() {
        navController.get().navigate(BrokerCantOpenFragmentDirections.pushProductsScreen())
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreenToUpdate()
    }

    /**
     * The catalog id travels as the action's argument, and the action starts from tariff
     * selection, as enterEmail does.
     */
    override fun pushTariffDetailsScreen(productCatalogId: String) {
        navController.get().navigate(
            BrokerSelectTariffFragmentDirections.tariffDetails(productCatalogId)
        )
    }

    override fun pushDataChangedScreen() {
        navController.get().navigate(BrokerPersonalDataFragmentDirections.changeData())
    }

    override fun pushSuccessScreen() {
        navController.get().navigate(BrokerOtpFragmentDirections.brokerSuccess())
    }

    override fun pushMapScreen() {
        rootNavigator.pushAtmsAndOfficesScreen()
    }
}

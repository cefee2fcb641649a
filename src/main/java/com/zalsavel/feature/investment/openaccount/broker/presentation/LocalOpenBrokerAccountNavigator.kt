/*
 * Extends the shared investment-account navigator with one call per broker opening screen: form,
 * document signing, OTP, personal data, info documents, email, products, tariff details and
 * changed data.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation

import com.zalsavel.feature.investment.openaccount.common.LocalOpenInvestmentAccountNavigator

interface LocalOpenBrokerAccountNavigator : LocalOpenInvestmentAccountNavigator {
    fun pushCantOpenAccountScreen()

    fun pushFormScreen()

    fun pushDocsSignScreen()

    fun pushOtpScreen()

    fun pushPersonalDataScreen()

    fun pushInfoDocsScreen()

    fun pushEnterEmailScreen()

    fun pushProductsScreen()

    fun popToProductsScreen()

    fun pushTariffDetailsScreen(productCatalogId: String)

    fun pushDataChangedScreen()
}

/*
 * Holds the built-in on/off default for each feature id and answers state lookups from it. The map
 * is first built from an inline list of Features entries, then the per-area toggle maps are merged
 * on top, and featureIsEnabled reads only that merged map. Because features is a public mutable
 * map, other configs can read it as their source of defaults: RemoteFlipperConfig hands it to
 * Firebase Remote Config as its default values.
 */
package com.zalsavel.featuretoggle.config

import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.cardToggleConfig
import com.zalsavel.featuretoggle.identificationTogglesConfig
import com.zalsavel.featuretoggle.investmentsToggleConfig
import com.zalsavel.featuretoggle.loyaltyToggleConfig
import com.zalsavel.featuretoggle.mortgageTogglesConfig
import com.zalsavel.featuretoggle.myFamilyToggleConfig
import com.zalsavel.featuretoggle.notificationTogglesConfig
import com.zalsavel.featuretoggle.offersToggleConfig
import com.zalsavel.featuretoggle.paymentsToggleConfig
import com.zalsavel.featuretoggle.personalizationTogglesConfig
import com.zalsavel.featuretoggle.privateToggleConfig
import com.redmadrobot.flipper.Feature
import com.redmadrobot.flipper.config.FlipperConfig

/**
 * Статическая конфигурация feature toggle, def значения
 */
class LocalFlipperConfig : FlipperConfig {

    /**
     * Keys are feature ids and values are default states. with(Features) lets the entries name
     * Features members without a prefix, and the map has to be mutable so the apply block below
     * can merge more entries into it.
     */
    val features = with(Features) {
        // If an id appears twice in this list, as cardLimitsFeature does, the later pair replaces
        // the earlier one. Both are true here, so the result is the same.
        mutableMapOf(
            darkBackgroundFeature.id to true,
            introFeature.id to true,
            profileIntrosFeature.id to true,
            startBannerFeature.id to false,
            registrationByPhoneFeature.id to true,
            regionSelectionFeature.id to true,
            citySelectionFeature.id to true,
            chatPremiumPhoneFeature.id to false,
            exportDocuments.id to true,
            cardTariffFeature.id to true,
            cardRenameFeature.id to true,
            cardTransactionsHistory.id to true,
            cardReissueFeature.id to true,
            cardCloseFeature.id to true,
            cardActivationFeature.id to true,
            cardInsuranceFeature.id to true,
            cardAdditionalCardFeature.id to true,
            virtualCardActivationFeature.id to true,
            cardPinChangeFeature.id to true,
            depositDetailsFeature.id to true,
            depositTariffFeature.id to true,
            closeDepositFeature.id to true,
            rateAppFeature.id to true,
            fingerprintFeature.id to true,
            allCardsNotificationsFeature.id to true,
            cardNotificationsFeature.id to true,
            notificationsChangePhoneFeature.id to true,
            notificationsFreePushFeature.id to false,
            exportLogFileFeature.id to true,
            productOperationDetailsFeature.id to true,
            changeBackgroundFeature.id to true,
            tariffsAndConditionsFeature.id to true,
            accountDetailsFeature.id to true,
            accountTariffFeature.id to true,
            accumulationDetailsFeature.id to true,
            accumulationTariffFeature.id to true,
            sliderInfoMessagesFeature.id to true,
            sliderOfferFeature.id to true,
            sliderBalanceFeature.id to true,
            sliderCardExpiryFeature.id to true,
            sliderExchangeRatesFeature.id to true,
            sliderRateAppFeature.id to true,
            sliderGeolocationFeature.id to true,
            sliderWidgetsRedesignFeature.id to true,
            productsAccountsFeature.id to true,
            productsAccumulationsFeature.id to true,
            productsMetalAccountsFeature.id to true,
            productsBannersFeature.id to true,
            productsOffersFeature.id to true,
            productsAttachedCardsFeature.id to true,
            productsCardsFeature.id to true,
            productsInvestmentFeature.id to true,
            investmentRefillMultiCurrencyFeature.id to true,
            productsCreditsFeature.id to true,
            productsDepositsFeature.id to true,
            openInvestmentAccountFeature.id to true,
            loyaltyHistoryFeature.id to true,
            loyaltyPartnersFeature.id to true,
            selectCardForCompensationFeature.id to true,
            spendBonusesFromPartners.id to true,
            creditRefillHintFeature.id to true,
            cardOverdueFeature.id to true,
            cardOrderFeature.id to true,
            openAccumulationFeature.id to true,
            openDepositFeature.id to true,
            openConstructorDepositFeature.id to true,
            closedMortgageFeature.id to true,
            fullRepaymentReferenceFeature.id to true,
            invoicesUpdateDate.id to true,
            usersPhoneAndEmailFeature.id to true,
            changeUsersPhoneFeature.id to false,
            cardDeliveryInfoFeature.id to true,
            changeCredentialsFeature.id to false,
            creditCardRefinanceFeature.id to true,
            currencyExchangeMoneyOperationsFeature.id to true,
            currencyExchangeOrdersFeature.id to false,
            serviceInfoFeature.id to true,
            rootCheckFeature.id to true,
            selectTestHostFeature.id to true,
            travelPrivileges.id to true,
            currencyExchangeFeature.id to true,
            cardLimitsFeature.id to true,
            productsPrivacyFeature.id to true,
            closeAccountFeature.id to true,
            openFundFeature.id to true,
            cardLimitsFeature.id to true,
            premiumUpStatusIntroFeature.id to true,
            premiumManagerInfoFeature.id to true,
            premiumPersonalManagerMapFeature.id to true,
            plusStatusIntroFeature.id to true,
            plusStatusIntroPremiumCardFeature.id to false,
            fineLocationFeature.id to false,
            airBackFeature.id to true,
            accumulationStatementFeature.id to true,
            productsPrivacySwipe.id to true,
            remoteRegistrationFeature.id to false,
            quickActionsCurrencyExchangeOrdersFeature.id to true,
            automaticSmsVerificationFeature.id to true,
            accumulationIncreaseRateFeature.id to true,
            exchangeOrdersErrorsFeature.id to true,
            insuranceInvestmentFeature.id to true,
            premiumCreditCardAdvantages.id to true,
            airBackBalanceDetails.id to true,
            airBackHistoryDetailsFeature.id to true,
            premiumIntroFeature.id to true,
            profileIntrosNoOpenCardFeature.id to true,
            remoteRegistrationErrors.id to true,
            transactionHistoryPay.id to true,
            betaTransactionHistoryPay.id to false,
            cardTransferSbpTipPremiumFeature.id to true,
            currencyExchangeOrdersAbTestFeature.id to false,
        )
    }.apply {
        // Maps are merged in the order written. For an id found in the inline list and in a merged
        // map, or in two merged maps, the value from the later putAll wins.
        putAll(cardToggleConfig)
        putAll(loyaltyToggleConfig)
        putAll(paymentsToggleConfig)
        putAll(mortgageTogglesConfig)
        putAll(myFamilyToggleConfig)
        // putAll copies the entries while the object is being built, so later changes to a source
        // map do not reach features.
        putAll(privateToggleConfig)
        putAll(personalizationTogglesConfig)
        putAll(identificationTogglesConfig)
        putAll(offersToggleConfig)
        putAll(notificationTogglesConfig)
        // This is the last merge, so its values override any earlier entry with the same id.
        putAll(investmentsToggleConfig)
    }
    /**
     * An absent id yields null, and null == true is false, so unknown features read as disabled.
     * For example, startBannerFeature reads false and introFeature reads true, unless a merged map
     * overrides them.
     */
    override fun featureIsEnabled(feature: Feature): Boolean =
        features[feature.id] == true
}

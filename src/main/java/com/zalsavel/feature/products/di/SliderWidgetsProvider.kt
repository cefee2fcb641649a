/*
 * Builds, once per instance, the ordered list of carousel widgets for the products screen from the
 * injected features, with each entry gated by one or two feature toggles. Entries whose toggles
 * are off become null and are dropped, so the stored list holds only enabled widgets in
 * declaration order. get then narrows that stored list to the SliderWidget type for callers.
 */
package com.zalsavel.feature.products.di

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.appupdate.AppUpdateFeature
import com.zalsavel.feature.api.balance.BalanceFeature
import com.zalsavel.feature.api.card.CardFeature
import com.zalsavel.feature.api.cardexpiry.CardExpiryFeature
import com.zalsavel.feature.api.cardsalaryoffers.SalaryCardOffersFeature
import com.zalsavel.feature.api.credit.CreditFeature
import com.zalsavel.feature.api.creditinsurance.CreditInsuranceFeature
import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature
import com.zalsavel.feature.api.geolocation.GeolocationFeature
import com.zalsavel.feature.api.infomessages.InfoMessagesFeature
import com.zalsavel.feature.api.offers.OffersFeature
import com.zalsavel.feature.api.rateapp.RateAppFeature
import com.zalsavel.feature.api.rtm.RtmFeature
import com.zalsavel.feature.api.rubbles.RubblesFeature
import com.zalsavel.feature.api.userpassport.UserPassportFeature
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointAb
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import javax.inject.Provider

internal class SliderWidgetsProvider @Inject constructor(
    infoMessagesFeature: InfoMessagesFeature,
    balanceFeature: BalanceFeature,
    rubblesFeature: RubblesFeature,
    rtmFeature: RtmFeature,
    offersFeature: OffersFeature,
    cardFeature: CardFeature,
    creditFeature: CreditFeature,
    exchangeRatesFeature: ExchangeRatesFeature,
    rateAppFeature: RateAppFeature,
    cardExpiryFeature: CardExpiryFeature,
    geolocationFeature: GeolocationFeature,
    salaryCardOffersFeature: SalaryCardOffersFeature,
    creditInsuranceFeature: CreditInsuranceFeature,
    appUpdateFeature: AppUpdateFeature,
    userPassportFeature: UserPassportFeature
) : Provider<List<SliderWidget>> {

    /**
     * Toggles are read only here, during construction, so a toggle change after injection does not
     * alter this instance's list. Each flipperPointAb call chooses between the feature's widget
     * and null by its toggle. listOfNotNull then removes the nulls while keeping the remaining
     * entries in the order written here.
     */
    private val sliderWidgets: List<Widget<*>> = listOfNotNull(
        flipperPointAb(Features.showPassportInvalidFeature, userPassportFeature.passportInvalidSlide, null),
        flipperPointAb(Features.appUpdateFeature, appUpdateFeature.appUpdateWidget, null),
        flipperPointAb(Features.virtualSalaryCardOffers, salaryCardOffersFeature.sliderWidget, null),
        flipperPointAb(Features.sliderInfoMessagesFeature, infoMessagesFeature.sliderWidget, null),
        flipperPointAb(Features.rtmFeature, rtmFeature.sliderWidget, null),
        flipperPointAb(Features.sliderOfferFeature, offersFeature.sliderWidget, null),
        when {
            // Rubbles is included only when both its own toggle and the slider redesign toggle are
            // on. If either is off, the result is null, which listOfNotNull drops.
            flipperPointIsEnabled(Features.rubblesFeature) &&
                flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature) -> {
                rubblesFeature.sliderWidget
            }
            else -> null
        },
        flipperPointAb(Features.sliderBalanceFeature, balanceFeature.sliderWidget, null),
        when {
            // Card expiry needs both its slider toggle and the card reissue toggle. Unlike the
            // other entries, its widget comes from a getter call, which is made only when both
            // toggles are on.
            flipperPointIsEnabled(Features.sliderCardExpiryFeature) &&
                flipperPointIsEnabled(Features.cardReissueFeature) -> {
                cardExpiryFeature.getSliderWidget()
            }
            else -> null
        },
        flipperPointAb(Features.creditOverdueFeature, creditFeature.overdueSliderWidget, null),
        flipperPointAb(Features.cardOverdueFeature, cardFeature.overdueSliderWidget, null),
        flipperPointAb(Features.creditInsuranceBanner, creditInsuranceFeature.sliderWidget, null),
        flipperPointAb(Features.sliderRateAppFeature, rateAppFeature.sliderWidget, null),
        flipperPointAb(Features.sliderExchangeRatesFeature, exchangeRatesFeature.sliderWidget, null),
        flipperPointAb(Features.sliderGeolocationFeature, geolocationFeature.sliderWidget, null),
    )

    /**
     * The as? cast keeps only elements that are SliderWidget instances and drops any other Widget
     * without failing. Each call returns a new list over the same widget objects.
     */
    override fun get(): List<SliderWidget> = sliderWidgets.mapNotNull { it as? SliderWidget }

}

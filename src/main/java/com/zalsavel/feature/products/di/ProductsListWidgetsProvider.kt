/*
 * Builds the widgets for the products list, with one candidate from each injected feature, each
 * kept or dropped through its feature toggle. flipperPointAb picks either the feature's widget or
 * null. The list is computed once, when the provider is constructed, so the toggle states read at
 * that moment fix its contents for this provider's lifetime. get then returns the subset typed as
 * ProductsListWidget on every call.
 */
package com.zalsavel.feature.products.di

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.accountslist.AccountsListFeature
import com.zalsavel.feature.api.accumulations.AccumulationsFeature
import com.zalsavel.feature.api.attached.AttachCardFeature
import com.zalsavel.feature.api.banners.BannersFeature
import com.zalsavel.feature.api.cards.CardsFeature
import com.zalsavel.feature.api.credits.CreditsListFeature
import com.zalsavel.feature.api.deposits.DepositsFeature
import com.zalsavel.feature.api.insurance.InsuranceFeature
import com.zalsavel.feature.api.investment.InvestmentListFeature
import com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature
import com.zalsavel.feature.api.offers.OffersFeature
import com.zalsavel.feature.newyear.report.NewYearReportFeature
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointAb
import javax.inject.Inject
import javax.inject.Provider

class ProductsListWidgetsProvider @Inject constructor(
    attachCardFeature: AttachCardFeature,
    cardsFeature: CardsFeature,
    newYearReportFeature: NewYearReportFeature,
    depositsFeature: DepositsFeature,
    accumulationsFeature: AccumulationsFeature,
    insuranceFeature: InsuranceFeature,
    accountsListFeature: AccountsListFeature,
    creditsListFeature: CreditsListFeature,
    offersFeature: OffersFeature,
    metalAccountsFeature: MetalAccountsFeature,
    investmentListFeature: InvestmentListFeature,
    bannersFeature: BannersFeature
) : Provider<List<ProductsListWidget>> {

    /**
     * listOfNotNull drops each null entry, so a disabled feature leaves no gap and the survivors
     * keep this declaration order. For example, if only the cards and deposits toggles yield
     * widgets, the list is [cards, deposits]. Every feature's widget is read eagerly as an
     * argument, whether or not its toggle selects it.
     */
    private val widgets: List<Widget<*>> = listOfNotNull(
        Features.productsCardsFeature
            .flipperPointAb<Widget<*>?>(cardsFeature.getProductWidget(), null),
        Features.newYearReportFeature
            .flipperPointAb<Widget<*>?>(newYearReportFeature.productWidget, null),
        Features.productsAttachedCardsFeature
            .flipperPointAb<Widget<*>?>(attachCardFeature.productWidget, null),
        Features.productsOffersFeature
            .flipperPointAb<Widget<*>?>(offersFeature.productWidget, null),
        Features.productsCreditsFeature
            .flipperPointAb<Widget<*>?>(creditsListFeature.productWidget, null),
        Features.productsDepositsFeature
            .flipperPointAb<Widget<*>?>(depositsFeature.getProductWidget(), null),
        Features.productsAccumulationsFeature
            .flipperPointAb<Widget<*>?>(accumulationsFeature.productWidget, null),
        Features.productsAccountsFeature
            .flipperPointAb<Widget<*>?>(accountsListFeature.productWidget, null),
        Features.productsMetalAccountsFeature
            .flipperPointAb<Widget<*>?>(metalAccountsFeature.productWidget, null),
        Features.productsInvestmentFeature
            .flipperPointAb<Widget<*>?>(investmentListFeature.productWidget, null),
        Features.cardInsuranceFeature
            .flipperPointAb<Widget<*>?>(insuranceFeature.productWidget, null),
        Features.productsBannersFeature
            .flipperPointAb<Widget<*>?>(bannersFeature.productWidget, null)
    )

    /**
     * Keeps only ProductsListWidget instances and skips Widget values of other types. It builds a
     * new list on each call, so callers never receive the stored one.
     */
    override fun get() = widgets.filterIsInstance<ProductsListWidget>()
}

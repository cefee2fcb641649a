/*
 * Builds the list of product widgets for the private products list. For each feature,
 * flipperPointAb yields either that feature's widget or null, depending on its feature toggle, and
 * only widgets that are ProductsListWidget are kept.
 */
package com.zalsavel.feature.privacy.products.di

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.accountslist.AccountsListFeature
import com.zalsavel.feature.api.accumulations.AccumulationsFeature
import com.zalsavel.feature.api.cards.CardsFeature
import com.zalsavel.feature.api.deposits.DepositsFeature
import com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointAb
import javax.inject.Inject
import javax.inject.Provider

/**
 * The injected features are used only during construction to fetch their widgets, and none is kept
 * as a field.
 */
internal class PrivateProductsListWidgetsProvider @Inject constructor(
    cardsFeature: CardsFeature,
    depositsFeature: DepositsFeature,
    accumulationsFeature: AccumulationsFeature,
    accountsListFeature: AccountsListFeature,
    metalAccountsFeature: MetalAccountsFeature
) : Provider<List<ProductsListWidget>> {

    /**
     * Computed once per instance, so toggle state is read at construction. Every feature's widget
     * getter runs even when its toggle yields null, and listOfNotNull drops the nulls.
     */
    private val widgets: List<Widget<*>> = listOfNotNull(
        flipperPointAb<Widget<*>?>(Features.productsCardsFeature, cardsFeature.getProductWidget(), null),
        flipperPointAb<Widget<*>?>(Features.productsDepositsFeature, depositsFeature.getProductWidget(), null),
        flipperPointAb<Widget<*>?>(Features.productsAccumulationsFeature, accumulationsFeature.productWidget, null),
        flipperPointAb<Widget<*>?>(Features.productsAccountsFeature, accountsListFeature.productWidget, null),
        flipperPointAb<Widget<*>?>(
            Features.productsMetalAccountsFeature,
            metalAccountsFeature.productWidget,
            null
        ),
    )

    /**
     * Widgets that are not ProductsListWidget are dropped without notice.
     */
    override fun get(): List<ProductsListWidget> = widgets.filterIsInstance<ProductsListWidget>()
}

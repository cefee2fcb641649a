/*
 * Implements the local navigator by handing each call on unchanged. Going back is routed to the
 * root navigator. The final screen is routed to the metal final navigator, which receives all five
 * optional texts in the same order as they are declared.
 */
package com.zalsavel.feature.openmetalaccounts

import com.zalsavel.app.metalaccount.MetalFinalNavigator
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject

class LocalOpenMetalNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val metalFinalNavigator: MetalFinalNavigator,
) : LocalOpenMetalNavigator {

    override fun popToProductsScreen() = rootNavigator.popToProductsScreen()

    override fun pushToFinalScreen(
        titleText: String?,
        bottomText: String?,
        errorText: String?,
        metalAmountText: String?,
        payAmountText: String?,
    ) {
        metalFinalNavigator.pushToFinalScreen(
            titleText, bottomText, errorText, metalAmountText, payAmountText,
        )
    }
}

package com.zalsavel.feature.cardorderv2.orderdetails.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

/**
 * NavController is resolved lazily, only when a navigation call runs.
 */
class LocalCardOrderDetailsNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCardOrderDetailsNavigator {

    /**
     * Pushes details screen of delivering ordered card.
     *
     * @param orderNum Order number.
     * @param plasticTypeCode Plastic type code.
     */
    override fun pushDeliveryScreen(orderNum: Int, plasticTypeCode: String) {
        navController.get()
            .navigate(
                CardOrderDetailsFragmentDirections.cardDeliveryDetails(orderNum, plasticTypeCode)
            )
    }

    /**
     * Pushes virtual card order success screen.
     *
     * @param title Screen title.
     * @param infoMessages List of info messages.
     * @param isVirtualSalary Whether the card is a virtual salary card.
     */
    override fun pushVirtualCardOrderSuccessScreen(
        title: String,
        infoMessages: List<String>,
        isVirtualSalary: Boolean
    ) {
        // The message list is converted to an array because the generated directions take it as an
        // array argument.
        navController.get().navigate(
            CardOrderDetailsFragmentDirections.virtualCardOrderSuccess(
                title,
                infoMessages.toTypedArray(),
                isVirtualSalary
            )
        )
    }
}

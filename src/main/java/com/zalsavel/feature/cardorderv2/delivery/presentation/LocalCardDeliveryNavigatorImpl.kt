/*
 * Carries out those moves with the Android Navigation component's NavController. The controller
 * comes through a toothpick Lazy, so it is not resolved when this class is injected, only when a
 * navigation first calls get(). Each method makes exactly one navigate call. All but the office
 * picker use generated CardDeliveryFragmentDirections actions.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class LocalCardDeliveryNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
) : LocalCardDeliveryNavigator {

    override fun pushCitiesScreen() {
        // Directions actions are resolved against the controller's current destination, so these
        // calls depend on the card delivery fragment still being current when they run.
        navController.get()
            .navigate(
                CardDeliveryFragmentDirections.selectCity()
            )
    }

    override fun pushAddressScreen(
        orderNum: Int,
        fieldId: Int,
        fieldTitle: String,
        fieldValue: String?,
        cityFiasId: String,
        cityName: String,
    ) {
        // Arguments are passed by name, so their order here does not need to match the parameter
        // list. A null fieldValue is passed through as it is.
        navController.get()
            .navigate(
                CardDeliveryFragmentDirections.selectAddress(
                    fieldId = fieldId,
                    fieldTitle = fieldTitle,
                    fieldValue = fieldValue,
                    orderNum = orderNum,
                    cityFiasId = cityFiasId,
                    cityName = cityName,
                )
            )
    }

    override fun pushSelectOfficeScreen() {
        // This goes by destination id with a hand-built argument bundle, and isSelectionOn
        // = true is passed so the offices screen is opened for picking rather than plain browsing.
        navController.get()
            .navigate(
                R.id.atms_and_offices,
                AtmsAndOfficesRootFragmentArgs(
                    isSelectionOn = true
                ).toBundle()
            )
    }

    override fun pushPhysicalCardOrderSuccessScreen() {
        navController.get()
            .navigate(
                CardDeliveryFragmentDirections.physicalCardOrderSuccess()
            )
    }

    override fun pushPhysicalCardOrderErrorScreen() {
        navController.get()
            .navigate(
                CardDeliveryFragmentDirections.physicalCardOrderError()
            )
    }
}

/*
 * Builds the NavDirections for each exit from the card delivery screen: city and address
 * selection, success screens for physical and virtual card orders, an order error screen, and ATMs
 * and offices. Actions without arguments use ActionOnlyNavDirections. The two actions that take
 * arguments use private data classes, which pack their fields into a Bundle when navigation asks
 * for the arguments.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

/**
 * The private constructor leaves the companion functions as the only way to get directions from
 * this class.
 */
class CardDeliveryFragmentDirections private constructor() {
    /**
     * Arguments for the select_address action; getArguments builds a new Bundle from the stored
     * fields on every call.
     */
    private data class SelectAddress(
        val fieldId: Int,
        val fieldTitle: String,
        val fieldValue: String?,
        val orderNum: Int,
        val cityFiasId: String,
        val cityName: String
    ) : NavDirections {
        override fun getActionId() : Int = R.id.select_address

        override fun getArguments() : Bundle {
            val result = Bundle()
            result.putInt("fieldId", this.fieldId)
            result.putString("fieldTitle", this.fieldTitle)
            // fieldValue may be null, and it is then stored as a null string under its key.
            result.putString("fieldValue", this.fieldValue)
            result.putInt("orderNum", this.orderNum)
            result.putString("cityFiasId", this.cityFiasId)
            result.putString("cityName", this.cityName)
            return result
        }
    }

    private data class VirtualCardOrderSuccess(
        val title: String,
        val infoMessages: Array<String>,
        val isVirtualSalaryCard: Boolean
    ) : NavDirections {
        override fun getActionId() : Int = R.id.virtual_card_order_success

        override fun getArguments() : Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            // The messages are stored as a string array, in the order the caller passed them.
            result.putStringArray("infoMessages", this.infoMessages)
            result.putBoolean("isVirtualSalaryCard", this.isVirtualSalaryCard)
            return result
        }
    }

    companion object {
        fun selectCity(): NavDirections = ActionOnlyNavDirections(R.id.select_city)

        fun selectAddress(
            fieldId: Int,
            fieldTitle: String,
            fieldValue: String?,
            orderNum: Int,
            cityFiasId: String,
            cityName: String
        ): NavDirections = SelectAddress(fieldId, fieldTitle, fieldValue,
                orderNum, cityFiasId, cityName)

        fun physicalCardOrderSuccess(): NavDirections =
                ActionOnlyNavDirections(R.id.physical_card_order_success)

        /**
         * isVirtualSalaryCard defaults to false, so callers can leave it out for cards that are
         * not virtual salary cards.
         */
        fun virtualCardOrderSuccess(
            title: String,
            infoMessages: Array<String>,
            isVirtualSalaryCard: Boolean = false
        ): NavDirections = VirtualCardOrderSuccess(title, infoMessages,
                isVirtualSalaryCard)

        fun physicalCardOrderError(): NavDirections =
                ActionOnlyNavDirections(R.id.physical_card_order_error)

        fun atmsAndOffices(): NavDirections = ActionOnlyNavDirections(R.id.atms_and_offices)
    }
}

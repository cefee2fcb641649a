/*
 * Builds the Amplitude event "card_debit_order_successful" from the ordered card's details. Each
 * constructor value is put into a Params map under a snake_case key, and that map's values become
 * the event payload. Delivery type is sent as its enum string value.
 */
package com.zalsavel.feature.cardorderv2.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

data class CardOrderSuccessEvent(
    private val cardTitle: String, // название карты
    private val cardType: String, // тип карты
    private val plasticTypeCode: String, // тип пластика
    private val productName: String, // название продукта
    private val paySystem: String, // платежная система
    private val currency: String, // валюта
    private val cardIssueCommission: String, // комиссия за выпуск карты
    private val cardAnnualCommission: String, // комиссия за обслуживание
    private val deliveryType: DeliveryType // способ доставки
) : AmplitudeEvent(
    "card_debit_order_successful",
    Params.create().apply {
        put("card_title", cardTitle)
        put("card_type", cardType)
        /**
         * The value of plasticTypeCode is sent under the key plastic_type.
         */
        put("plastic_type", plasticTypeCode)
        put("product_name", productName)
        put("pay_system", paySystem)
        put("currency", currency)
        put("card_issue_commission", cardIssueCommission)
        put("card_annual_commission", cardAnnualCommission)
        put("delivery_type", deliveryType.value)
    }.values
) {
    // Each constant's value is the string sent as delivery_type. For example, KND sends "knd".
    enum class DeliveryType(val value: String) {
        OFFICE("office"), KND("knd"), WITHOUT_DELIVERY("without_delivery")
    }
}

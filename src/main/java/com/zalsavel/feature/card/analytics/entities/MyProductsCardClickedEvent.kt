/*
 * Models clicks on elements of the card screen as a sealed family, where each subclass fixes one
 * element name. The shared base passes that name to AmplitudeEvent together with a constant event
 * name and location, so subclasses differ only in the element name. Callers construct the subclass
 * that matches the tapped element. Adding an element means adding both a constant and a subclass.
 */
package com.zalsavel.feature.card.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

private const val EVENT_ELEMENT_CLICKED = "element_clicked"
private const val PROP_ELEMENT_NAME = "element_name"
private const val PROP_ELEMENT_LOCATION = "element_location"
private const val VALUE_MY_PRODUCTS_CARD = "my_products_card"
private const val VALUE_HISTORY_OPERATIONS = "history_operations"
private const val VALUE_GRACE_PERIOD_DEBT = "grace_period_debt"
private const val VALUE_LEAD_FRIEND = "lead_friend"
private const val VALUE_PRIVILEGES = "privileges"
private const val VALUE_REFERENCE = "reference"
private const val VALUE_REQUISITES = "requisites"
private const val VALUE_TARIFF = "tariff"

/**
 * valueElementName is a plain constructor parameter rather than a property, so it can only be read
 * back through the params map.
 */
internal sealed class MyProductsCardClickedEvent(valueElementName: String) :
    AmplitudeEvent(
        name = EVENT_ELEMENT_CLICKED,
        params = mapOf(
            PROP_ELEMENT_NAME to valueElementName,
            PROP_ELEMENT_LOCATION to VALUE_MY_PRODUCTS_CARD
        )
    ) {
    /**
     * Each subclass takes no arguments, and its element name is fixed by the constant it passes
     * up.
     */
    class HistoryOperations : MyProductsCardClickedEvent(VALUE_HISTORY_OPERATIONS)
    class GracePeriodDebt : MyProductsCardClickedEvent(VALUE_GRACE_PERIOD_DEBT)
    class LeadFriend : MyProductsCardClickedEvent(VALUE_LEAD_FRIEND)
    class Privileges : MyProductsCardClickedEvent(VALUE_PRIVILEGES)
    class Reference : MyProductsCardClickedEvent(VALUE_REFERENCE)
    class Requisites : MyProductsCardClickedEvent(VALUE_REQUISITES)
    class Tariff : MyProductsCardClickedEvent(VALUE_TARIFF)
}

/*
 * Holds the string values for the event's two params. The first group fills sourceLocation and the
 * second fills buttonSourceName, the same pairing the OTHER instance uses.
 */
package com.zalsavel.analytics.entity.internaltransfer

const val IT_SOURCE_LOCATION_OTHER = "other"
const val IT_SOURCE_LOCATION_MY_PRODUCTS_ACCOUNT_DEMAND = "my_products_account_demand"
const val IT_SOURCE_LOCATION_MY_PRODUCTS_ACCOUNT_DEMAND_SECTION = "my_products_account_demand_section"
const val IT_SOURCE_LOCATION_MY_PRODUCTS_DEPOSIT = "my_products_deposit"
const val IT_SOURCE_LOCATION_MY_PRODUCTS_DEPOSIT_SECTION = "my_products_deposit_section"
const val IT_SOURCE_LOCATION_TRANSFER_AND_PAYMENT = "transfers_and_payments"

/**
 * This has the same text as IT_SOURCE_LOCATION_OTHER, so both params read "other" in OTHER.
 */
const val IT_BUTTON_SOURCE_LOCATION_OTHER = "other"
const val IT_BUTTON_SOURCE_LOCATION_TRANSFER_MY_ACCOUNT = "transfer_my_account"
const val IT_BUTTON_SOURCE_LOCATION_REPLENISH_ACCOUNT = "replenish_account"
const val IT_BUTTON_SOURCE_LOCATION_REPLENISH_DEPOSIT = "replenish_deposit"
const val IT_BUTTON_SOURCE_LOCATION_REPLENISH = "replenish"
const val IT_BUTTON_SOURCE_LOCATION_WITHDRAW = "withdraw"

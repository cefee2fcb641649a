/*
 * Holds the parameter keys shared by the offer event classes. The strings are sent as they are, so
 * editing one renames that parameter in every event that uses it.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics

const val PARAM_SWEETCARD_OFFER_PERCENT = "sweetcard_offer_percent"

const val PARAM_SWEETCARD_OFFER_CATEGORY_ID = "sweetcard_offer_category_id"

const val PARAM_SWEETCARD_OFFER_CATEGORY = "sweetcard_offer_category"

const val PARAM_SWEETCARD_OFFER_PARTNER_NAME = "sweetcard_offer_partner_name"

const val PARAM_SWEETCARD_OFFER_SCREEN = "screen_name"

const val PARAM_SWEETCARD_OFFER_ID = "sweetcard_offer_id"

const val PARAM_SWEETCARD_OFFER_ACCEPTED = "sweetcard_offer_accepted"

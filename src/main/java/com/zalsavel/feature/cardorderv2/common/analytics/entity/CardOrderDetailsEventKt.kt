/*
 * Parameter keys that CardOrderDetailsEvent uses for its payload.
 */
package com.zalsavel.feature.cardorderv2.common.analytics.entity

const val PARAM_CARD_TITLE = "card_title"

const val PARAM_CARD_TYPE = "card_type"

const val PARAM_PLASTIC_TYPE_CODE = "plastic_type"

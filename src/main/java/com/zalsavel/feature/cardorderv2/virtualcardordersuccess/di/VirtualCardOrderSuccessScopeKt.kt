package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.di

/**
 * Name of the child scope opened under the parent scope.
 */
private const val VIRTUAL_CARD_ORDER_SUCCESS_SCOPE_NAME = "virtual_card_order_success"

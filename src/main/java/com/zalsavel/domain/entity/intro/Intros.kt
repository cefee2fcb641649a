/*
 * Enum of three intro kinds, one of them the UNKNOWN constant.
 */
package com.zalsavel.domain.entity.intro

enum class Intros { EXCHANGE_ORDERS, AIRBACK_NO_OPENCARD, UNKNOWN }

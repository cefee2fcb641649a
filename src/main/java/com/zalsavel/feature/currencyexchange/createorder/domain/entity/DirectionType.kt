/*
 * Two-valued enum that distinguishes buying from selling.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain.entity

enum class DirectionType {
    Buy,
    Sell
}

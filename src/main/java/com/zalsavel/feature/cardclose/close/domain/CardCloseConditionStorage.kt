/*
 * Mutable holder where the closeability check keeps a refused result.
 */
package com.zalsavel.feature.cardclose.close.domain

import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable

interface CardCloseConditionStorage {

    var cardClosable: CardCloseable?

}

/*
 * Holds one nullable, mutable set of card delivery parameters, written by
 * SetCardDeliveryParamsInteractor and read by GetCardDeliveryParamsInteractor.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.feature.cardorderv2.delivery.domain.entity.CardDeliveryParameters

interface CardDeliveryParamsStorage {

    var cardDeliveryParams: CardDeliveryParameters?
}

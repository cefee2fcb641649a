/*
 * Holds the latest physical card order success result, written by the courier and office order
 * interactors after a successful send.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult

interface PhysicalCardOrderSuccessStorage {

    var physicalCardOrderSuccessResult: PhysicalCardOrderSuccessResult?
}

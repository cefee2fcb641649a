/*
 * Single mutable flag recording whether the offer was viewed.
 */
package com.zalsavel.feature.card.salary.offers.domain

interface SalaryCardOfferViewedStorage {
    var isOfferViewed: Boolean
}

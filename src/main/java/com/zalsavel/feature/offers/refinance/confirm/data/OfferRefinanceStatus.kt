/*
 * Lists the two refinance statuses: rejection by the client and confirmation.
 */
package com.zalsavel.feature.offers.refinance.confirm.data

enum class OfferRefinanceStatus {
    REJECTED_CLIENT,
    CONFIRMED
}

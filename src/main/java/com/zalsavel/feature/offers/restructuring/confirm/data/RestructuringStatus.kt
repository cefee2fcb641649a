/*
 * Status values for a restructuring request; only rejection is defined here.
 */
package com.zalsavel.feature.offers.restructuring.confirm.data

internal enum class RestructuringStatus {
    REJECTED
}

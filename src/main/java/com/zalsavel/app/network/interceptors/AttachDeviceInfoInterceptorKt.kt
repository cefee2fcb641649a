/*
 * Substrings that mark a request URL as needing device headers. The slashes at both ends mean a
 * path segment matches whole, so /payment/ matches /payment/42 but not /payments/42.
 */
package com.zalsavel.app.network.interceptors

internal typealias PathMarker = String

internal val paymentPathMarkers: List<PathMarker> = listOf(
    "/payment/",
    "/money-transfer/",
    "/transfer-free-requisites/",
    "/credit-online/",
    "/sbp/",
    "/international-transfer/",
    "/send-to-friend/",
    "/external-p2p/",
    "/template/planned/internal/",
    "/template/planned/payment/",
)

/*
 * Lists two request kinds, one of which the view state can hold in its nullable failedRequest
 * field.
 */
package com.zalsavel.feature.offers.contract.presentation.model

enum class FailedRequest {
    SIGN_REQUEST,
    CONTRACT_REQUEST,
}

/*
 * Address kinds; UNKNOWN is the third choice beside registration and actual.
 */
package com.zalsavel.feature.registration.common.domain.model

enum class AddressType {
    REGISTRATION,
    ACTUAL,
    UNKNOWN
}

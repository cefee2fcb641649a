/*
 * Result of provider detection; UNKNOWN means neither Google nor Huawei matched.
 */
package com.zalsavel.feature.geolocation.domain.entity

enum class GetServiceProvider {
    GOOGLE,
    HUAWEI,
    UNKNOWN,
}

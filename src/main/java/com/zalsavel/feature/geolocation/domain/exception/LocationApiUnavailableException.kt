/*
 * Raised by the availability check when detection returns UNKNOWN, with a message.
 */
package com.zalsavel.feature.geolocation.domain.exception

class LocationApiUnavailableException(
    reason: String
) : RuntimeException(reason)

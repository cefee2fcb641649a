/*
 * Unchecked exception whose message is the reason string passed in.
 */
package com.zalsavel.domain.entity.geolocation

class LocationPermissionNotGranted(reason: String) : RuntimeException(reason)

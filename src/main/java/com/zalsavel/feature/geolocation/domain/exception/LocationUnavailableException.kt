/*
 * Runtime exception carrying neither a message nor a cause.
 */
package com.zalsavel.feature.geolocation.domain.exception

class LocationUnavailableException : RuntimeException()

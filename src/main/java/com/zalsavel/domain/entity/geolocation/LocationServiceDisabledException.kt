/*
 * Unchecked exception that carries no message and no cause.
 */
package com.zalsavel.domain.entity.geolocation

class LocationServiceDisabledException: RuntimeException()

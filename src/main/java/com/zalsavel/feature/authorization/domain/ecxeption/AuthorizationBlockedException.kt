/*
 * Marker Throwable, with an optional message, for a blocked-authorization case.
 */
package com.zalsavel.feature.authorization.domain.ecxeption

class AuthorizationBlockedException(message: String? = null) : Throwable(message)

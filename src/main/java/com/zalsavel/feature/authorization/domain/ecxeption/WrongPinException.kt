/*
 * Marker Throwable, with an optional message, for a wrong-PIN case.
 */
package com.zalsavel.feature.authorization.domain.ecxeption

class WrongPinException(message: String? = null) : Throwable(message)

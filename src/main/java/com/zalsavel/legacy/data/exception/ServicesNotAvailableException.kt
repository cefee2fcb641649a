/*
 * Unchecked error holding an optional description that is not passed on as the message.
 */
package com.zalsavel.legacy.data.exception

class ServicesNotAvailableException(val description: String?) : RuntimeException()

/*
 * Unchecked error holding a required reason that is not passed on as the message.
 */
package com.zalsavel.legacy.data.exception

class SeriousPaymentException(val reason: String) : RuntimeException()

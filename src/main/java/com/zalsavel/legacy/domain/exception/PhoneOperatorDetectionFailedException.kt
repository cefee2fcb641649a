package com.zalsavel.legacy.domain.exception

/**
 * The exception is used to indicate failure of phone operator detection.
 */
class PhoneOperatorDetectionFailedException : RuntimeException()

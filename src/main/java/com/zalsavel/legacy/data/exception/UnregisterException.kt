/*
 * Unchecked error carrying a defaultErrorHandler flag that is true unless the caller sets false.
 */
package com.zalsavel.legacy.data.exception

class UnregisterException(val defaultErrorHandler: Boolean = true) : RuntimeException()

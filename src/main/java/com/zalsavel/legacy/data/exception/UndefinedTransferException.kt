/*
 * Unchecked error with no message or data, recognised only by its type.
 */
package com.zalsavel.legacy.data.exception

class UndefinedTransferException : RuntimeException()

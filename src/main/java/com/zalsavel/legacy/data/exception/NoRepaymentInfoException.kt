/*
 * Unchecked error with no message or data; its type alone signals the case.
 */
package com.zalsavel.legacy.data.exception

class NoRepaymentInfoException : RuntimeException()

/*
 * Unchecked error with no message or data; its type alone identifies it.
 */
package com.zalsavel.legacy.data.exception

class ThreeTimeWrongPinException : RuntimeException()

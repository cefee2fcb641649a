/*
 * Unchecked error whose message is the given conversion failure reason.
 */
package com.zalsavel.legacy.data.exception

class ConvertException(reason: String) : RuntimeException(reason)

/*
 * Unchecked error carrying an optional deposit name and no message.
 */
package com.zalsavel.legacy.data.exception

class ExchangeSchemeException(val depositName: String?) : RuntimeException()

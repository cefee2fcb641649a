/*
 * Throwable that wraps the given cause, which may be null.
 */
package com.zalsavel.domain.entity.exception

class ConnectionTroubleException(cause: Throwable?) : Throwable(cause)

/*
 * Throwable that carries only a message, with no cause attached.
 */
package com.zalsavel.feature.registration.common.data.exception

class ManyClientsException(message: String) : Throwable(message)

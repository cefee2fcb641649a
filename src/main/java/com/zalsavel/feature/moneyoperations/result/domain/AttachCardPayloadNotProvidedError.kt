/*
 * Singleton error raised when an operation result has no attach-card payload.
 */
package com.zalsavel.feature.moneyoperations.result.domain

object AttachCardPayloadNotProvidedError : Error()

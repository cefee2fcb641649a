/*
 * A single shared Error instance, so a failure can be matched by identity.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain

object AttachCardPayloadNotProvidedError : Error()

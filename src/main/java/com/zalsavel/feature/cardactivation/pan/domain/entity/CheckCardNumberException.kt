/*
 * Carries the message from an unsuccessful card number check.
 */
package com.zalsavel.feature.cardactivation.pan.domain.entity

internal class CheckCardNumberException(override val message: String?) : Exception(message)

/*
 * Defines the eight-asterisk run that formatRevealedPan replaces with the cropped PAN.
 */
package com.zalsavel.feature.requisites.card.presentation

internal val CARD_MASK = "*".repeat(8)

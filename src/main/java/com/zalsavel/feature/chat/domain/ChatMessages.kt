/*
 * Extension checks that classify a Participant as agent or client by its type.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.domain.model.UserType

fun Participant.isAgent(): Boolean = type == UserType.AGENT

fun Participant.isClient(): Boolean = type == UserType.CLIENT

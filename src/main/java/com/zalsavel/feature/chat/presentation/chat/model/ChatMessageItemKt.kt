/*
 * Adds an isAgent check on items, compiled into the ChatMessageItemKt JVM class.
 */
@file:JvmName("ChatMessageItemKt")

package com.zalsavel.feature.chat.presentation.chat.model

import com.zalsavel.feature.chat.domain.model.UserType

fun ChatMessageItem.isAgent(): Boolean = message.userType == UserType.AGENT

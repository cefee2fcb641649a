/*
 * Child-scope names for openSubScope; ChatScope.open uses CHAT_SCOPE.
 */
package com.zalsavel.feature.chat.di

const val CHAT_SCOPE = "chat"
const val CHAT_SCOPE_SERVICE = "chat_service"

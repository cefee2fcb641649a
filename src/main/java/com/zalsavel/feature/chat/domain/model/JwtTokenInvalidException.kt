/*
 * Exception with no message or data; its type alone signals the condition.
 */
package com.zalsavel.feature.chat.domain.model

class JwtTokenInvalidException : Exception()

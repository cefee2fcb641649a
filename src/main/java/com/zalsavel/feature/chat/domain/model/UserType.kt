/*
 * Three kinds of chat participant: the client, an agent, or external.
 */
package com.zalsavel.feature.chat.domain.model

enum class UserType { CLIENT, AGENT, EXTERNAL }

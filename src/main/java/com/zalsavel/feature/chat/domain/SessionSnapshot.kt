/*
 * Serializable session state: a secure key and a transcript position that defaults to zero.
 */
package com.zalsavel.feature.chat.domain

import java.io.Serializable

data class SessionSnapshot(val secureKey: String, val transcriptPosition: Int = 0) : Serializable

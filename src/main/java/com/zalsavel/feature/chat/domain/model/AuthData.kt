/*
 * Authentication contract: an optional JWT plus free-form string key-value custom data.
 */
package com.zalsavel.feature.chat.domain.model

interface AuthData {

    val jwt: String?
    val customData: Map<String, String>
}

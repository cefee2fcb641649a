/*
 * Wraps a client's phone number as a single string value.
 */
package com.zalsavel.domain.entity.client

data class ClientPhoneInfo(
    val phone: String
)

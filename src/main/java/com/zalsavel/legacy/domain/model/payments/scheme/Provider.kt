/*
 * Serializable provider display data, and every field may be null.
 */
package com.zalsavel.legacy.domain.model.payments.scheme

import java.io.Serializable

data class Provider(
    val title: String?,
    val shortTitle: String?,
    val logoUrl: String?,
) : Serializable

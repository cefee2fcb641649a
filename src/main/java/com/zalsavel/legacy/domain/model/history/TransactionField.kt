/*
 * Holds one serializable transaction field: code, name, value and an optional display value.
 */
package com.zalsavel.legacy.domain.model.history

import java.io.Serializable

data class TransactionField(
    val code: String,
    val name: String,
    val value: String,
    val valueDisplayName: String? = null,
) : Serializable

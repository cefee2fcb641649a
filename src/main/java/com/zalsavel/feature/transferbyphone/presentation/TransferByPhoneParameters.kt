/*
 * Serializable holder of a source id, an operation name, and an operation id that defaults to
 * null.
 */
package com.zalsavel.feature.transferbyphone.presentation

import java.io.Serializable

internal data class TransferByPhoneParameters(
        val sourceId: String?,
        val operationName: String,
        val operationId: String? = null
) : Serializable

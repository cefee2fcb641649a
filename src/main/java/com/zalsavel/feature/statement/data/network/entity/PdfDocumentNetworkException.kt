/*
 * Carries the server error code and message from an export reply.
 */
package com.zalsavel.feature.statement.data.network.entity

class PdfDocumentNetworkException(
    val code: String,
    message: String?
) : RuntimeException(message)

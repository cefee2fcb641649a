/*
 * Groups a file, an authority string and a nullable MIME type.
 */
package com.zalsavel.feature.investment.openaccount.common.domain.entity

import java.io.File

data class InvestmentDocumentParams(
    val file: File,
    val authority: String,
    val mimeType: String?
)

package com.zalsavel.feature.credit.presentation.insurance.renew

/**
 * Accepted file extensions, lowercase and without the leading dot.
 */
internal val allowedExtensions: List<String> = listOf("doc", "docx", "jpg", "jpeg", "png", "pdf")

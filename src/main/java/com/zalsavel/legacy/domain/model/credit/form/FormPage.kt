/*
 * Describes one form page: its number, final flag, submit text and tabs.
 */
package com.zalsavel.legacy.domain.model.credit.form

import java.io.Serializable

data class FormPage(
    val pageName: String?,
    val pageNum: Int,
    val pageFinal: Boolean,
    val submitButtonText: String?,
    val tabs: List<PageTab>
) : Serializable

/**
 * False when the text is null, empty or only whitespace.
 */
val FormPage.hasSubmitButtonText: Boolean
    get() = !submitButtonText.isNullOrBlank()

/*
 * Inline wrapper that gives validation error messages their own type.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

@JvmInline
internal value class ValidationError(val message: String)

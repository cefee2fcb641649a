/*
 * Holds the name used to open the edit-autopayment child scope.
 */
package com.zalsavel.feature.autopayments.edit.di

internal const val SCOPE_EDIT = "edit_autopayment"

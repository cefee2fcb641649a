/*
 * Holds the inn and kpp text values, each paired with an optional input style that may be null.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

internal data class FetchOrganizationState(
    val inn: String,
    val innStyle: TextInputStyle?,
    val kpp: String,
    val kppStyle: TextInputStyle?
)

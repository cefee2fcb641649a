package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Данные inn и kpp получателя вместе со стилями их полей ввода
 */
internal data class FetchOrganizationState(
    val inn: String,
    val innStyle: TextInputStyle?,
    val kpp: String,
    val kppStyle: TextInputStyle?
)

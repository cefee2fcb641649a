package com.zalsavel.feature.spendbonuses.presentation.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * UI модель бонусной транзакции
 */
@Keep
@Parcelize
data class CompensationResultUiEntity(
    /** Сумма бонуса */
    val bonusAmount: Long,
    /** сумма расходной транзакции */
    val transactionAmount: Long,
    /** символ валюты расходной транзакции */
    val transactionCurrencyChar: Char?,
    /** текст подзаголовка экрана решения */
    val cardTitle: String,
    /** часть номера реквизита */
    val cardNumberPart: String
) : Parcelable

package com.zalsavel.feature.investment.openaccount.uk.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UkSessionQuestionnaire(
    val question: String,
    val answer: String,
) : Parcelable

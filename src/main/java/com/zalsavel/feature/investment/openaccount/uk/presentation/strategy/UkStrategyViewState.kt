package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

import android.graphics.Bitmap
import com.zalsavel.domain.entity.investments.uk.UkStrategy
import com.zalsavel.domain.entity.investments.uk.UkStrategyImportantNotes
import com.zalsavel.domain.entity.investments.uk.UkStrategyMainDescription
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesViewState
import com.zalsavel.uicomponent.text.LineDecoratedTextViewState

/**
 * View State for [UkStrategyFragment]
 */
data class UkStrategyViewState(
    override val lcenState: LcenState<UkStrategy> = LcenState.Loading,
    val imageUrl: String?,
    val imageDescriptionState: List<LineDecoratedTextViewState>,
    val image: Bitmap?,
    val mainDescription: List<UkStrategyMainDescription>,
    val importantNotes: List<UkStrategyImportantNotes>,
    val condition: UkStrategyConditionListViewState,
    val currentConditionAdditionalNotes: String? = null
) : UkNotesViewState

/*
 * Models the result of saving card limits as events carrying text, colour resources, a duration
 * and a line cap. Both variants default to white text and a duration of 5000 but differ in
 * background colour, and only the error variant adds an action label, its colour and a callback.
 */
package com.zalsavel.feature.cardlimits.presentation.event

import androidx.annotation.ColorRes
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R

internal sealed class SaveCardLimitsEvent : Event {

    abstract val text: String
    @get:ColorRes
    abstract val textColorRes: Int
    @get:ColorRes
    abstract val backgroundColorRes: Int
    abstract val duration: Int
    /**
     * Not open, so every variant shares this cap of 5 and cannot override it.
     */
    val textMaxLines = 5

    data class SaveCardLimitsSuccess(
        override val text: String,
        @ColorRes
        override val textColorRes: Int = R.color.white,
        @ColorRes
        override val backgroundColorRes: Int = R.color.oxford_blue,
        override val duration: Int = 5000,
    ) : SaveCardLimitsEvent()

    data class SaveCardLimitsError(
        override val text: String,
        @ColorRes
        override val textColorRes: Int = R.color.white,
        @ColorRes
        override val backgroundColorRes: Int = R.color.orange,
        override val duration: Int = 5000,
        @ColorRes
        val actionTextColorRes: Int = R.color.white,
        val actionText: String,
        val action: () -> Unit
    ) : SaveCardLimitsEvent()
}

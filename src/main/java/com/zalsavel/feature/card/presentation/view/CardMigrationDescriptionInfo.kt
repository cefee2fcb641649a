/*
 * A vertical LinearLayout that inflates the card migration description layout into itself when
 * constructed and exposes the generated binding so callers can set its content.
 */
package com.zalsavel.feature.card.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.card.databinding.ViewCardMigrationDescriptionInfoBinding
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Блок с описанием миграции карты.
 */
class CardMigrationDescriptionInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachment to this view and declared before init, so the children exist before
     * the orientation is set.
     */
    val binding: ViewCardMigrationDescriptionInfoBinding =
        inflate(ViewCardMigrationDescriptionInfoBinding::class, LayoutInflater.from(context), this, true)

    init {
        orientation = LinearLayout.VERTICAL
    }
}

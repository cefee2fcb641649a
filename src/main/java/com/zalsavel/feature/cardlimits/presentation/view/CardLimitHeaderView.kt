/*
 * Renders a card limit header row with a title and an arrow, and the whole row is the tap target
 * for onExpandListener. setData drives both look and state from one entity: isExpandable decides
 * whether the row is enabled and whether the arrow is shown, and isExpanded is handed to the
 * arrow.
 */
package com.zalsavel.feature.cardlimits.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitUiEntity
import com.zalsavel.feature.databinding.ViewCardLimitHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/** A simple view to display the information of a card limit header. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardLimitHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardLimitHeaderBinding =
        inflate(ViewCardLimitHeaderBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onExpandListener: (() -> Unit)? = null

    init {
        // Registered on the row itself, and the callback is looked up on each click, so binding a
        // new lambda needs no re-registration.
        setOnSingleClickListener { onExpandListener?.invoke() }
    }

    @ModelProp
    fun setData(data: CardLimitUiEntity) {
        isEnabled = data.isExpandable
        with(binding) {
            textTitle.setText(data.name)
            imageArrow.isVisible = data.isExpandable
            imageArrow.toggle(data.isExpanded)
        }
    }
}

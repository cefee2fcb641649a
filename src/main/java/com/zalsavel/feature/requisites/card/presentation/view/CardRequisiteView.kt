/*
 * Renders one requisite row as an Epoxy model view. Binding a RequisiteCardUiEntity fills in the
 * title and text, shows the icon only when the entity has one, and sends icon clicks to
 * iconClickListener with that same entity.
 */
package com.zalsavel.feature.requisites.card.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.databinding.ListItemRequisiteBinding
import com.zalsavel.feature.requisites.card.presentation.entity.RequisiteCardUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardRequisiteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ListItemRequisiteBinding

    @CallbackProp
    var iconClickListener: ((RequisiteCardUiEntity) -> Unit)? = null

    /**
     * The row layout is inflated and attached here because setRequisiteCard writes through
     * binding, and binding must already exist when a model sets it.
     */
    init {
        val inflater = LayoutInflater.from(getContext())
        binding = inflate(
            ListItemRequisiteBinding::class,
            inflater,
            this,
            true,
        )
    }

    @ModelProp
    fun setRequisiteCard(cardRequisiteUiEntity: RequisiteCardUiEntity): Unit? {
        binding.textRequisitesTitle.text = cardRequisiteUiEntity.titleText
        binding.textRequisitesSubtitle.text = cardRequisiteUiEntity.text
        // A null iconRes hides the icon.
        binding.iconRequisiteCopy.isGone = cardRequisiteUiEntity.iconRes == null
        // Returns null when there is no icon, and then the icon's image and click handler are not
        // changed.
        return cardRequisiteUiEntity.iconRes?.let { icon ->
            binding.iconRequisiteCopy.setImageResource(icon)
            binding.iconRequisiteCopy.setOnSingleClickListener {
                // The listener is read when the click happens, so the callback set most recently
                // is the one that runs.
                iconClickListener?.invoke(cardRequisiteUiEntity)
            }
        }
    }

}

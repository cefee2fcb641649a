/*
 * Renders a group header row with a title and a button, both set from string resources, for an
 * Epoxy list. Only the button reacts to taps and forwards them to clickListener, which is read at
 * tap time.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.moneyoperations.databinding.ViewGroupHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class GroupHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewGroupHeaderBinding = ViewGroupHeaderBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        binding.button.setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    /**
     * Sets the accessibility description of the whole row, not of the title or button; null clears
     * it.
     */
    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @ModelProp
    fun setTitle(@StringRes titleRes: Int) {
        binding.title.setText(titleRes)
    }

    @ModelProp
    fun setButtonText(@StringRes buttonTextRes: Int) {
        binding.button.setText(buttonTextRes)
    }
}

/*
 * Shows an error message with a button and fills its parent in both directions. The message comes
 * from a text prop, and button presses go to whichever clickListener is set at the moment of the
 * press.
 */
package com.zalsavel.feature.myfamily.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.myfamily.databinding.ViewErrorNoCardBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * An [androidx.constraintlayout.widget.ConstraintLayout] sub-class that renders the error with
 * action.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class ErrorNoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated with attachToRoot set, so its children hang under this layout.
     */
    private val binding = inflate<ViewErrorNoCardBinding>(attachToRoot = true)

    init {
        // The lambda reads clickListener at click time, so a listener assigned or cleared later
        // takes effect without registering again.
        binding.buttonMoreInfo.setOnSingleClickListener { clickListener?.onClick(it) }
    }

    /**
     * NullOnRecycle makes Epoxy reset this to null when the view is recycled, so a reused view
     * cannot call the previous model's listener.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var clickListener: KeyedClickListener? = null

    @TextProp
    fun setText(text: CharSequence) = binding.textErrorMessage.setText(text)
}

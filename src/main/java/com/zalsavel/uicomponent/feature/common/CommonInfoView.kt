/*
 * Shows a title and a message in a vertical card with a light blue background, as an Epoxy row.
 * The layout binding is created at construction. The init block then sets the orientation, the
 * background and 16 dp padding on every side. setState rebinds both texts each time a
 * CommonInfoViewState is bound.
 */
package com.zalsavel.uicomponent.feature.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewCommonInfoBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommonInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCommonInfoBinding =
        inflate(
            ViewCommonInfoBinding::class,
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * This runs after binding is initialized, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        setOrientation(VERTICAL)
        setBackgroundColor(getColor(R.color.light_blue))
        dpToPx(16).let { padding ->
            setPadding(padding, padding, padding, padding)
        }
    }

    @ModelProp
    fun setState(state: CommonInfoViewState) {
        binding.textTitle.setText(state.title)
        binding.textMessage.setText(state.message)
    }

    companion object
}

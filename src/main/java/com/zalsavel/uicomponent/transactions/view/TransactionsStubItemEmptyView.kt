/*
 * Fills the whole list area with a centred empty-state message. The view is a vertical,
 * centre-aligned LinearLayout holding a title and a subtitle. Each one is passed in as a
 * TextResource and turned into text through the view's resources.
 */
package com.zalsavel.uicomponent.transactions.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemTransactionsStubEmptyBinding

/**
 * Match-height params make the stub take the full height its parent offers, so the centring set
 * below places the text in the middle of that area.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT
)
class TransactionsStubItemEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ItemTransactionsStubEmptyBinding::class.inflate(LayoutInflater.from(context), this, true)
            .apply {

                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER

                setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
            }

    @ModelProp
    @JvmOverloads
    fun setTitle(textResource: TextResource = TextResource.EMPTY) {
        binding.textTitle.text = getString(textResource)
    }

    @ModelProp
    @JvmOverloads
    fun setSubtitle(textResource: TextResource = TextResource.EMPTY) {
        binding.textSubtitle.text = getString(textResource)
    }
}

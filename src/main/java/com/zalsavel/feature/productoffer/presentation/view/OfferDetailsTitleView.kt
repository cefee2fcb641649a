/*
 * Epoxy-bound card showing one title from a string resource. It uses the same selectable
 * background and elevation as the offer item card, and its two callback properties are only
 * stored.
 */
package com.zalsavel.feature.productoffer.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.databinding.ViewOfferDetailsTitleBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class OfferDetailsTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onOpenClick: (() -> Unit)? = null

    @set:CallbackProp
    var onMoreInfoClick: (() -> Unit)? = null

    private val binding = inflate(
        ViewOfferDetailsTitleBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        // Turning off clipping lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    @ModelProp
    fun setTitle(@StringRes title: Int) {
        // setText with an Int treats it as a resource id resolved through the view's context, so a
        // non-string id fails.
        binding.title.setText(title)
    }
}

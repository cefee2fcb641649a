/*
 * Shows a placeholder card while bank point data is loading. It inflates the skeleton layout into
 * itself and starts the skeleton's loading state once, at construction. It also applies a white
 * background and the common elevation. It declares no model props, so every instance looks the
 * same.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.ViewBankPointSkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class BankPointSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewBankPointSkeletonBinding>(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        with(binding) {
            // Loading starts as soon as the view is built, before it is attached to any list.
            skeleton.startLoading()
            setBackgroundColor(getColor(R.color.white))
            elevation = getDimension(R.dimen.common_view_elevation)
        }
    }
}

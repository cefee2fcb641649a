/*
 * Shows a full-width section header whose only content is a title text. The title parameter is
 * non-null, so Epoxy requires a title on every model of this view. The text is assigned directly,
 * so a blank title is shown as it is.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.registration.databinding.ViewSectionHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class SectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewSectionHeaderBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.textTitle.text = title
    }
}

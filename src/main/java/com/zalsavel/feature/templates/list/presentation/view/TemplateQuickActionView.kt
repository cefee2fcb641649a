/*
 * Epoxy item view that shows one template's title, formatted balance, icon and a clock marker when
 * showClockIcon is true, and reports taps with that template. Epoxy calls setTemplate when it
 * binds the model and sets onTemplateClick through the generated model. The click listener
 * registered in init reads both fields at tap time, so the order in which they are set does not
 * matter.
 */
package com.zalsavel.feature.templates.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.databinding.ViewTemplateQuickActionBinding
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
internal class TemplateQuickActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTemplateQuickActionBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    @set:CallbackProp
    var onTemplateClick: ((TemplateUi) -> Unit)? = null

    /**
     * Kept so the click listener can pass the currently bound template; it is null until the first
     * setTemplate, and a tap before then does nothing.
     */
    private var template: TemplateUi? = null

    init {
        binding.containerTemplate.setOnSingleClickListener {
            template?.let { onTemplateClick?.invoke(it) }
        }
    }

    @ModelProp
    fun setTemplate(template: TemplateUi) {
        this.template = template
        binding.apply {
            textTemplateTitle.text = template.title
            textTemplateSum.text = template.balance.format()
            // isVisible set to false makes the clock icon GONE, so it takes no space in the
            // layout.
            imagePlannedIcon.isVisible = template.showClockIcon
            this@TemplateQuickActionView.loadImageDeprecated(template.iconUrl)
                .placeholder(R.drawable.icon_for_payment)
                .into(imageTemplateIcon)
        }
    }

}

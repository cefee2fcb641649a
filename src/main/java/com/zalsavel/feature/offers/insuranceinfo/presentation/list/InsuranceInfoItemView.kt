/*
 * A full-width list row that shows a title and an HTML-formatted description, with tappable links
 * inside the description. Epoxy generates InsuranceInfoItemViewModel_ from the annotations, so
 * setState becomes the model's state property and onInfoClick becomes an optional callback. The
 * binding is inflated and attached to this layout during construction, so it already exists when
 * Epoxy calls setState.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation.list

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.offers.databinding.ItemInsuranceInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsuranceInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemInsuranceInfoBinding = inflate(
        ItemInsuranceInfoBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // The background is resolved from a theme attribute once, at construction, so it follows
        // the theme of the view's context.
        setBackgroundColor(requireColorFromAttr(R.attr.color_text_inverted))
    }

    @ModelProp
    fun setState(
        state: InsuranceInfoUiEntity
    ) {

        binding.textTitle.setText(state.title)
        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with blank lines. The
        // LinkMovementMethod set next makes any link spans in the text respond to taps.
        binding.textDescription.setText(HtmlCompat.fromHtml(state.description, HtmlCompat.FROM_HTML_MODE_LEGACY))
        binding.textDescription.movementMethod = LinkMovementMethod.getInstance()

    }

    @set:CallbackProp
    var onInfoClick: ((title: String, description: String) -> Unit)? = null

}

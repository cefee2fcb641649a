/*
 * Shows the credits list footer: a fixed string with its «…» part tinted brand blue, a tappable
 * title that fires onLinkClick, and a close icon that fires onCloseClick. All content is built
 * once in init and nothing is rebound per model, so only the two callbacks differ between Epoxy
 * binds.
 */
package com.zalsavel.feature.credits.presentation

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.credits.R
import com.zalsavel.feature.credits.databinding.ViewProductCreditFooterBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class CreditFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks are read inside the click lambdas at tap time, so Epoxy can assign them after
     * init has already installed the listeners.
     */
    @set:CallbackProp
    var onLinkClick: (() -> Unit)? = null

    @set:CallbackProp
    var onCloseClick: (() -> Unit)? = null

    private val binding = inflate<ViewProductCreditFooterBinding>(inflater = LayoutInflater.from(context), container = this, attachToRoot = true)

    init {
        elevation = getDimension(R.dimen.common_view_elevation)
        background = getDrawable(R.drawable.common_selectable_view_background)

        val footerText = getString(R.string.credit_product_footer)
        val footerTitle = SpannableString(footerText)
        // Highlight the quoted link text, including the guillemets
        with(footerTitle) {
            // The string must contain « before ». For "Read «terms»", « is at index 5 and » at 11,
            // so the span covers indexes 5 up to 12 exclusive and includes both marks.
            setSpan(
                ForegroundColorSpan(getColor(R.color.brand_blue)),
                footerText.indexOf("«"),
                footerText.indexOf("»") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.textTitle.text = footerTitle

        binding.textTitle.setOnSingleClickListener {
            onLinkClick?.invoke()
        }

        binding.iconClose.setOnSingleClickListener {
            onCloseClick?.invoke()
        }
    }

}

/*
 * Shows one bank point as an Epoxy list row. The text props write straight into the bound
 * TextViews, while the icon URL and fallback props are only stored. loadLogo runs after all props
 * are set, so it builds the image request from a matching URL and fallback pair. The click
 * listener setter also switches the root's enabled state.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.ViewBankPointBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class BankPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stored only; loadLogo reads it and uses 0 by default when the prop is not set.
     */
    @DrawableRes
    @set:ModelProp
    var fallbackIconRes: Int = 0

    @set:ModelProp
    var imageUrl: String? = null

    @set:TextProp
    var title: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.setText(value)
        }

    @set:TextProp
    var distance: CharSequence?
        get() = binding.textDistance.text
        set(value) {
            binding.textDistance.setText(value)
        }

    @set:TextProp
    var address: CharSequence?
        get() = binding.textAddress.text
        set(value) {
            binding.textAddress.setText(value)
        }

    @set:TextProp
    var description: CharSequence?
        get() = binding.textDescription.text
        set(value) {
            // A null description hides the text view instead of leaving it empty.
            binding.textDescription.setNonNullOrHide(value)
        }

    @set:TextProp
    var workingHours: CharSequence?
        get() = binding.textWorkingHours.text
        set(value) {
            with(binding.textWorkingHours) {
                // A null value hides the view and sets null text. Otherwise each newline becomes
                // <br/> before HTML parsing, so multi-line hours keep their breaks.
                isVisible = value != null
                val text: Spanned? = value?.replace("\n".toRegex(), "<br/>")?.let {
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                setText(text, TextView.BufferType.SPANNABLE)
            }
        }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null
        set(value) {
            // The root is enabled only while a listener exists. The single-click handler is always
            // installed but does nothing when the listener is null.
            binding.root.isEnabled = value != null
            binding.root.setOnSingleClickListener { value?.invoke() }
            field = value
        }

    /**
     * This is declared after the properties above, which is fine: their initializers assign
     * backing fields without running the custom setters. Those setters, which use binding, only
     * run after construction.
     */
    private val binding = inflate<ViewBankPointBinding>(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        setBackgroundResource(R.drawable.common_selectable_view_background)
        // The vertical padding is 12dp and the horizontal padding 16dp, converted to pixels for
        // setPadding.
        val paddingVertical = dpToPx(12)
        val paddingHorizontal = dpToPx(16)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        elevation = if (resId != 0) getDimension(resId) else 0f
    }

    @AfterPropsSet
    fun loadLogo() {
        // This runs after every prop update, so the icon reloads with the current URL and fallback
        // drawable together.
        loadImageDeprecated(imageUrl)
            .fitCenter()
            .fallback(fallbackIconRes)
            .into(binding.imageIcon)
    }
}

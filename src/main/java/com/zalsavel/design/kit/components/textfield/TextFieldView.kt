/*
 * Renders a text resource that may contain HTML links inside a padded row driven by Epoxy. The
 * prop setters write to the inflated binding. Init sets the default text appearance, the primary
 * text color and 16 dp of padding on every side. It also sets a link movement method so that links
 * respond to taps. setTextContent reads linkClickListener at the moment it runs, so a listener is
 * passed to the links only if it was set before the text.
 */
package com.zalsavel.design.kit.components.textfield

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.design.kit.databinding.ViewTextFieldBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TextFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DesignKitComponent {

    private val binding: ViewTextFieldBinding = inflate(ViewTextFieldBinding::class, LayoutInflater.from(context), this, true)

    var linkClickListener: KeyedLinkClickListener? = null
        @ModelProp
        set

    @ModelProp
    fun setTextContent(text: TextResource) {
        // The resource is resolved against this view's context before it is parsed for links. A
        // null listener passes null as onClick.
        binding.text.setTextWithHtmlLinks(text.toString(context), false, onClick = linkClickListener?.listener)
    }

    @ModelProp
    fun showBullet(isVisible: Boolean) {
        // Start padding is (16 + 16) = 32 dp when the bullet shows and 16 dp when it does not. The
        // other sides keep their current padding.
        setPaddingRelative(dpToPx((16.takeIf { isVisible } ?: 0) + 16), paddingTop, paddingEnd, paddingBottom)
    }

    @ModelProp
    fun setTextAppearance(@StyleRes textAppearanceRes: Int) {
        TextViewCompat.setTextAppearance(binding.text, textAppearanceRes)
    }

    @ModelProp
    fun setColorAttr(@AttrRes colorAttr: Int?) {
        // A null attribute falls back to the primary text color, the same default that init sets.
        val colorRes = requireColorFromAttr(colorAttr ?: R.attr.color_text_primary)
        binding.text.setTextColor(colorRes)
    }

    init {
        TextViewCompat.setTextAppearance(binding.text, R.style.TextAppearance_Openbank_BodyN)
        binding.text.setTextColor(requireColorFromAttr(R.attr.color_text_primary))

        setPaddingRelative(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))

        // Without a LinkMovementMethod, link spans in the text would not react to taps.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }
}

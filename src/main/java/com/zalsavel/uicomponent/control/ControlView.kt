/*
 * Renders a title row as an Epoxy model view, with an optional description, a start badge that
 * pairs a background drawable with symbol text, and an optional tinted end icon. Epoxy binds data
 * through setState and the clickListener setter. Clicks on the view or on its binding root call
 * whichever listener is current. The root stays disabled until a listener is assigned.
 */
package com.zalsavel.uicomponent.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.uicomponent.databinding.ViewControlBinding

@SoftDeprecated("используйте TitleDescriptionView")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class ControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached during construction, so every child view exists before init and
     * setState run.
     */
    private val binding: ViewControlBinding =
        inflate(ViewControlBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    public var clickListener: (() -> Unit)? = null
        set(value) {
            binding.root.isEnabled = true
            field = value
        }

    init {
        // Both lambdas read clickListener only at click time, so a listener replaced later takes
        // effect without registering again.
        setOnSingleClickListener { clickListener?.invoke() }
        // Stays disabled until clickListener is assigned.
        binding.root.isEnabled = false
        binding.root.setOnSingleClickListener { clickListener?.invoke() }
    }

    @ModelProp
    public fun setState(state: ControlViewState) {
        // Enabled only when there is both a listener and isClickable. For example, a listener with
        // isClickable false gives enabled false and clickable false.
        binding.root.isEnabled = clickListener != null && state.isClickable
        binding.root.isClickable = state.isClickable
        binding.title.text = state.title
        binding.textDescription.text = state.description

        // The background is replaced only when startIconRes is non-null; otherwise the old
        // drawable stays, and the view is hidden below. A color attr is resolved to a color
        // resource and used as the tint; without one, the drawable is loaded with no tint
        // argument.
        state.startIconRes
            ?.let { icon ->
                state.startIconColorAttrRes
                    ?.let { colorResFromAttr ->
                        binding.imageStart.background = binding.imageStart.getDrawableWithTintRes(
                            icon,
                            requireColorResFromAttr(colorResFromAttr)
                        )
                    }
                    ?: run {
                        binding.imageStart.background = binding.imageStart.getDrawable(icon)
                    }
            }
        binding.imageStart.isVisible = state.startIconRes != null
        // The symbol is drawn as text over the background and takes the same attr color as the
        // tint when one is given.
        binding.imageStart.text = state.imageSymbol
        state.startIconColorAttrRes
            ?.let { attr ->
                binding.imageStart.setTextColor(requireColorFromAttr(attr))
            }

        binding.imageEnd.isVisible = state.endIconRes != null
        // Without endIconColorAttrRes, the tint list on imageEnd is left as it was.
        state.endIconRes
            ?.let {
                binding.imageEnd.setImageResource(it)
                state.endIconColorAttrRes
                    ?.let { colorRes ->
                        ImageViewCompat.setImageTintList(
                            binding.imageEnd,
                            requireColorStateListFromAttr(colorRes)
                        )
                    }
            }

        // Null, empty or whitespace-only text such as "  " hides the description.
        binding.textDescription.isVisible = !state.description.isNullOrBlank()
    }
}

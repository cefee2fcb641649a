/*
 * Renders an error state with an icon, a title, a description and a reload button, and works both
 * from XML and as an Epoxy model view. In XML, the init block seeds the text and icon from styled
 * attributes. In a list, the generated model calls the prop setters instead. Each text setter
 * swaps null for a stock string, and the button shows only while a listener is set.
 */
package com.zalsavel.uicomponent.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawableFromAttr
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateList
import com.zalsavel.library.resources.extensions.requireDrawableResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewErrorBinding
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because init writes into these views through the property setters.
     */
    private val binding: ViewErrorBinding = inflate(attachToRoot = true)
    private val defaultLayoutParams = MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Here getString is the TypedArray member, which returns null for a missing attribute.
        // Each setter then substitutes its default string, and recycle frees the array afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.ErrorView).apply {
            title = getString(R.styleable.ErrorView_error_title)
            description = getString(R.styleable.ErrorView_error_text)
            buttonLabel = getString(R.styleable.ErrorView_error_button_label)
            // With no icon attribute in XML, the drawable resolved from the theme's icon_96_patch
            // attribute is used.
            getResourceId(R.styleable.ErrorView_error_icon, requireDrawableResFromAttr(R.attr.icon_96_patch))
                .let { binding.image.setImageResource(it) }
        }.recycle()
    }

    /**
     * The getter reads back the shown text, so after setting null it returns the fallback string
     * rather than null.
     */
    var title: CharSequence?
        get() = binding.title.text?.toString()
        @TextProp
        set(value) {
            binding.title.text = value ?: getString(R.string.error_title)
        }

    var description: CharSequence?
        get() = binding.description.text?.toString()
        @TextProp
        set(value) {
            binding.description.text = value ?: getString(R.string.error_subtitle)
        }

    var buttonLabel: CharSequence?
        get() = binding.reloadButton.text?.toString()
        @TextProp
        set(value) {
            binding.reloadButton.text = value ?: getString(R.string.error_button_label)
        }

    @CallbackProp
    @JvmOverloads
    fun setErrorButtonListener(listener: (() -> Unit)? = null) {
        binding.reloadButton.apply {
            setOnSingleClickListener { listener?.invoke() }
            // Passing null hides the button, so the error state then has no retry action.
            isVisible = listener != null
        }
    }

    /**
     * Both icon setters share the Epoxy group "icon", so a model sets only one of them.
     */
    @ModelProp(group = "icon")
    fun setIconRes(@DrawableRes iconRes: Int?) {
        // Both null and 0 clear the image rather than attempting a resource lookup.
        if (iconRes != null && iconRes != 0) {
            binding.image.setImageResource(iconRes)
        } else {
            binding.image.setImageDrawable(null)
        }
    }

    /**
     * Defaults to the same theme attribute that init falls back to.
     */
    @ModelProp(group = "icon")
    @JvmOverloads
    fun setIconAttr(@AttrRes iconAttr: Int? = R.attr.icon_96_patch) {
        if (iconAttr != null && iconAttr != 0) {
            binding.image.setImageDrawable(getDrawableFromAttr(iconAttr))
        } else {
            binding.image.setImageDrawable(null)
        }
    }

    @ModelProp
    fun setBackgroundColorRes(@ColorRes resId: Int) {
        // A zero id falls back to the transparent color, which clears the background.
        setBackgroundColor(getColor(if (resId != 0) resId else R.color.transparent))
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A zero id means no elevation.
        elevation = if (resId != 0) getDimension(resId) else 0f
    }

    @ModelProp
    @JvmOverloads
    fun setGravityValue(gravity: Int = Gravity.CENTER) {
        // Calls LinearLayout's gravity directly, and the default CENTER matches init.
        super.setGravity(gravity)
    }

    @ModelProp
    @JvmOverloads
    fun setImageWidth(width: Int? = null) {
        // A null width leaves the image untouched. A given width is written into the existing
        // layout params, and CENTER scaling shows the drawable unscaled.
        if (width != null) {
            binding.image.apply {
                scaleType = ImageView.ScaleType.CENTER
                layoutParams.apply {
                    this.width = width
                }
                invalidate()
            }
        }
    }

    /**
     * DoNotHash leaves these params out of the model's equality, so changing only them doesn't
     * count as a model change. The default fills the parent both ways.
     */
    @ModelProp(options = [ModelProp.Option.DoNotHash])
    @JvmOverloads
    fun setLayoutParams(params: MarginLayoutParams = defaultLayoutParams) {
        super.setLayoutParams(params)
    }

    @ModelProp
    @JvmOverloads
    fun setPadding(
        spaces: ViewSpaces = ViewSpaces()
    ) {
        // The four-Int call reaches View.setPadding rather than this ViewSpaces overload.
        setPadding(
            spaces.left,
            spaces.top,
            spaces.right,
            spaces.bottom
        )
    }

    /**
     * Only true has an effect: it gives the button inverted text, the primary selector tint and no
     * stroke.
     */
    @ModelProp
    fun applyBlueButton(isBlue: Boolean) {
        when {
            isBlue -> {
                binding.reloadButton.apply {
                    setTextColor(requireColorFromAttr(R.attr.color_text_inverted))
                    setBackgroundTintList(
                        requireColorStateList(R.color.primary_button_selector)
                    )
                    strokeWidth = 0
                    // Inside apply, this is 32dp in pixels for the left and right padding. The
                    // inner value, 16dp, pads the top and bottom of the button.
                    dpToPx(32).apply {
                        dpToPx(16).let { paddingVertical ->
                            setPadding(this, paddingVertical, this, paddingVertical)
                        }
                    }
                }
            }
        }
    }

    companion object
}

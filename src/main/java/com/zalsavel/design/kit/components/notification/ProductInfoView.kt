/*
 * Shows a rounded notification card with a title, an optional message, up to two text buttons and
 * a close icon, tinted by a severity mode. It serves both as a layout view read from XML
 * attributes in init and as an Epoxy model view whose annotated setters the generated
 * ProductInfoViewModel_ calls when binding. Click handling is wired once when the binding is
 * created, and those handlers read the callback properties each time a click happens. Epoxy can
 * therefore swap callbacks without touching the child views.
 */
package com.zalsavel.design.kit.components.notification

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.databinding.ViewProductInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonBlankOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProductInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DesignKitComponent {

    /**
     * Selects the card fill color in setMode. The XML viewMode value is matched against these
     * ordinals, so reordering entries changes what existing layouts show.
     */
    enum class Mode {
        INFO, WARNING, DANGER
    }

    /**
     * LINK makes spans in a text view clickable. NONE or null removes any movement method.
     */
    enum class MovementMode {
        NONE, LINK
    }

    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null
        set(value) {
            // The whole card is the click target for this callback, unlike the child buttons,
            // which only store their callbacks.
            setOnSingleClickListener(value)
            field = value
        }

    @set:CallbackProp
    var onCloseClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var onLeftButtonClick: (() -> Unit)? = null

    @set:CallbackProp
    var onRightButtonClick: (() -> Unit)? = null

    /**
     * The layout is inflated and attached to this view. Each child listener invokes its property
     * lazily, so a callback set or cleared after construction takes effect on the next click.
     */
    private val binding: ViewProductInfoBinding =
        ViewProductInfoBinding::class.inflate(LayoutInflater.from(this.context), this, true).apply {
            buttonClose.setImageResource(R.drawable.icon_12_close)
            buttonClose.setOnSingleClickListener {
                onCloseClickListener?.invoke()
            }
            buttonLeft.setOnSingleClickListener {
                onLeftButtonClick?.invoke()
            }
            buttonRight.setOnSingleClickListener {
                onRightButtonClick?.invoke()
            }
        }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.ProductInfoView, 0, 0)) {
            // Missing attributes give null at runtime. Only in the layout editor preview is
            // bracketed placeholder text shown instead.
            setTitle(getText(R.styleable.ProductInfoView_android_title) ?: ("[Title]".takeIf { isInEditMode }))
            setMessage(getText(R.styleable.ProductInfoView_android_text) ?: ("[Message]".takeIf { isInEditMode }))
            setLeftButtonText(getText(R.styleable.ProductInfoView_leftButtonText) ?: ("[Left button]".takeIf { isInEditMode }))
            setRightButtonText(getText(R.styleable.ProductInfoView_rightButtonText) ?: ("[Right button]".takeIf { isInEditMode }))
            // An out-of-range value falls back to INFO. For example, a stored 7 matches no
            // ordinal, so the card gets the INFO color.
            setMode(getInt(R.styleable.ProductInfoView_viewMode, Mode.INFO.ordinal).let { viewModeOrdinal ->
                Mode.values().find { it.ordinal == viewModeOrdinal } ?: Mode.INFO
            })
            recycle()
        }

        // The title starts with clickable links whatever the XML says. setTitleMovementMode can
        // later replace or clear this.
        binding.textTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun TextView.applyMovementMode(mode: MovementMode?) {
        movementMethod = if (mode == MovementMode.LINK) LinkMovementMethod.getInstance() else null
    }

    @TextProp
    fun setTitle(title: CharSequence?) = binding.textTitle.setText(title)

    @ModelProp
    fun setTitleMovementMode(mode: MovementMode?) = binding.textTitle.applyMovementMode(mode)

    @TextProp
    fun setMessage(message: CharSequence?) = binding.text.setNonBlankOrHide(message)

    @ModelProp
    fun setMessageMovementMode(mode: MovementMode?) = binding.text.applyMovementMode(mode)

    @TextProp
    fun setLeftButtonText(buttonText: CharSequence?) = binding.buttonLeft.setNonBlankOrHide(buttonText)

    @TextProp
    fun setRightButtonText(buttonText: CharSequence?) = binding.buttonRight.setNonBlankOrHide(buttonText)

    @ModelProp
    fun setMode(mode: Mode) {
        val backgroundDrawable = MaterialShapeDrawable()
        backgroundDrawable.setCornerSize(dpToPx(6).toFloat())
        backgroundDrawable.setFillColor(
            when (mode) {
                // INFO uses the hint status color, while WARNING and DANGER use the pale variants
                // of their status colors.
                Mode.INFO -> requireColorStateListFromAttr(R.attr.color_status_hint)
                Mode.WARNING -> requireColorStateListFromAttr(R.attr.color_status_warning_pale)
                Mode.DANGER -> requireColorStateListFromAttr(R.attr.color_status_danger_pale)
            }
        )
        background = backgroundDrawable
    }
}

/*
 * A numeric keypad built on GridLayout. The init block inflates ten digit keys and two side slots,
 * reads colour, margin and background attributes, then styles and wires the digit keys. A digit
 * click plays sound and haptic feedback and passes the first character of the key's label to
 * keyClickListener. The left and right slots are FrameLayouts whose single child the setup*Button
 * methods replace. setEnabled and setRightButtonEnabled reach that child through getChildAt(0).
 * The attributes must be read before setupViews runs, because each key copies the colour and
 * background when it is set up.
 */
package com.zalsavel.uicomponent.keyboard

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.SoundEffectConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorStateList
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewKeyboardBinding

class KeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the first character of the clicked key's text
     */
    var keyClickListener: ((Char) -> Unit)? = null

    /**
     * Spacing defaults to zero, and init replaces it with the verticalMargin and horizontalMargin
     * attributes, in pixels.
     */
    private var verticalMargin = dpToPx(0)
    private var horizontalMargin = dpToPx(0)

    /**
     * This is filled with the default white colour list before init runs, so it can serve as the
     * fallback when keyboardTextColor is absent.
     */
    private var keyTextColor: ColorStateList? = getColorStateList(defaultKeyColorRes)

    /**
     * This drawable is the background for every digit key and every slot button. The
     * buttonDrawable attribute can override it.
     */
    @DrawableRes
    private var keyBackgroundRes = keyBackgroundSelectorRes

    private val binding: ViewKeyboardBinding

    init {
        // The layout is inflated attached to this view, so its keys and slots are laid out by this
        // grid.
        binding = ViewKeyboardBinding::class.inflate(LayoutInflater.from(this.context), this, true)
        orientation = HORIZONTAL
        // With horizontal orientation and three columns, the setupViews lists treat the rows as 1
        // 2 3, 4 5 6, 7 8 9, then left slot, 0, right slot.
        columnCount = 3
        isSoundEffectsEnabled = true

        // Each getter below falls back to the field's current value, so an attribute left out of
        // the XML keeps the default.
        val a = context.obtainStyledAttributes(attrs, R.styleable.KeyboardView, 0, 0)
        // A missing colour attribute gives null, so the elvis operator keeps the default white
        // list.
        keyTextColor =
            a.getColorStateList(R.styleable.KeyboardView_keyboardTextColor) ?: keyTextColor
        verticalMargin =
            a.getDimensionPixelSize(R.styleable.KeyboardView_verticalMargin, verticalMargin)
        horizontalMargin =
            a.getDimensionPixelSize(R.styleable.KeyboardView_horizontalMargin, horizontalMargin)
        keyBackgroundRes =
            a.getResourceId(R.styleable.KeyboardView_buttonDrawable, keyBackgroundRes)
        // All values are copied into fields before the TypedArray is recycled.
        a.recycle()

        // This runs last so that the keys see the colour, background and margins taken from the
        // attributes.
        setupViews()
    }

    /**
     * The slot is emptied before the view is added, so it holds at most one child. setChildEnabled
     * relies on this by always touching index 0.
     */
    private fun setButtonContent(layout: FrameLayout, view: View) {
        layout.removeAllViews()
        layout.addView(view)
        layout.isVisible = true
    }

    private fun setupViews() {
        with(binding) {
            listOf(
                number1,
                number2,
                number3,
                number4,
                number5,
                number6,
                number7,
                number8,
                number9,
                number0
            ).forEach { textView ->
                textView.setup()
            }

            // Add horizontal margins for the middle column: 2 5 8 0
            listOf(number2, number5, number8, number0).forEach { textView ->
                textView.updateLayoutParams<GridLayout.LayoutParams> {
                    // Only the middle column gets side margins. For example, 8px gives an 8px gap
                    // on each side of it, with none at the outer edges.
                    marginStart = horizontalMargin
                    marginEnd = horizontalMargin
                }
            }

            /**
             * Add top margin for all views, except first row
             */
            listOf(
                number4, number5, number6,
                number7, number8, number9,
                buttonLeft, number0, buttonRight
            ).forEach { view ->
                view.updateLayoutParams<GridLayout.LayoutParams> {
                    // The first row is left out, so a verticalMargin of 8px only adds gaps between
                    // rows and none above the grid.
                    topMargin = verticalMargin
                }
            }
        }
    }

    private fun playFeedback() {
        playSoundEffect(SoundEffectConstants.CLICK)
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Only the right slot's current child changes. When the slot is empty, getChildAt(0) returns
     * null and the call does nothing.
     */
    fun setRightButtonEnabled(enabled: Boolean) {
        binding.buttonRight.setChildEnabled(enabled)
    }

    private fun FrameLayout.setChildEnabled(enabled: Boolean) {
        getChildAt(0)?.isEnabled = enabled
    }

    /**
     * The colour and background are read from the fields at the time of this call and are not
     * applied again later.
     */
    private fun MaterialTextView.setup() {
        setTextColor(this@KeyboardView.keyTextColor)
        background = getDrawable(keyBackgroundRes)
        setOnClickListener {
            playFeedback()
            // The label must not be empty. A key labelled "7" sends the character '7'.
            keyClickListener?.invoke(text.toString()[0])
        }
    }

    /**
     * The enabled state goes to every digit key and to the child each slot holds right now. A
     * button put into a slot later starts enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.buttonLeft.setChildEnabled(enabled)
        binding.buttonRight.setChildEnabled(enabled)
        with(binding) {
            number0.isEnabled = enabled
            number1.isEnabled = enabled
            number2.isEnabled = enabled
            number3.isEnabled = enabled
            number4.isEnabled = enabled
            number5.isEnabled = enabled
            number6.isEnabled = enabled
            number7.isEnabled = enabled
            number8.isEnabled = enabled
            number9.isEnabled = enabled
        }
    }

    /**
     * Add left button with icon and callback
     * Content older is erased
     *
     * @param icon button's icon resource id
     * @param onClick callback which will be called on button click
     */
    fun setupLeftButton(@DrawableRes icon: Int, onClick: () -> Unit) {
        binding.buttonLeft.run {
            removeAllViews()
            // This left icon button gets the key background but no tint, so the icon keeps its own
            // colours.
            setButtonContent(this, ImageButton(this@KeyboardView.context).apply {
                background = getDrawable(keyBackgroundRes)
                setImageResource(icon)
                setOnClickListener {
                    playFeedback()
                    onClick()
                }
            })
        }
    }

    /**
     * Add left button with text and callback
     * Content older is erased
     *
     * @param title button's text title
     * @param contentDesc button's text description for accessibility(TalkBack, etc...)
     * @param onClick callback which will be called on button click
     */
    fun setupLeftTextButton(
        @StringRes title: Int,
        @StringRes contentDesc: Int? = null,
        onClick: () -> Unit
    ) {
        binding.buttonLeft.run {
            removeAllViews()
            // The text appearance is applied first, so the colour and pixel size set after it
            // replace the ones the appearance supplies.
            setButtonContent(this, MaterialTextView(this@KeyboardView.context, null, 0, R.style.Widget_Openbank_TextView).apply {
                background = getDrawable(keyBackgroundRes)
                // The one-argument setTextAppearance exists only from API 23. Older versions need
                // the overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.TextAppearance_Openbank_BodyN)
                } else {
                    setTextAppearance(context, R.style.TextAppearance_Openbank_BodyN)
                }
                setTextColor(this@KeyboardView.keyTextColor)
                setText(title)
                // COMPLEX_UNIT_PX uses the resolved dimension as raw pixels, so it is not scaled
                // again.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.keyboard_text_button_text_size))
                gravity = Gravity.CENTER
                setOnClickListener {
                    playFeedback()
                    onClick()
                }
                // The content description is set only when one is given. Otherwise accessibility
                // services read the title text.
                contentDesc?.let {
                    contentDescription = this.getString(it)
                }
            })
        }
    }

    /**
     * Add right button with icon and callback
     * Content older is erased
     *
     * @param icon button's icon resource id
     * @param onClick callback which will be called on button click
     */
    fun setupRightButton(@DrawableRes icon: Int, onClick: () -> Unit) {
        binding.buttonRight.run {
            removeAllViews()
            setButtonContent(this, ImageButton(this@KeyboardView.context).apply {
                background = getDrawable(keyBackgroundRes)
                // The icon is tinted with the key text colour list, so it follows the same state
                // colours as the digit labels, such as when disabled.
                imageTintList = keyTextColor
                setImageResource(icon)
                setOnClickListener {
                    playFeedback()
                    onClick()
                }
            })
        }
    }

    /**
     * These defaults apply until the attributes read in init replace them.
     */
    companion object {
        private val defaultKeyColorRes = R.color.white
        private val keyBackgroundSelectorRes = R.drawable.keyboard_key_white_selector
    }
}

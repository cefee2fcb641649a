/*
 * A card-like list row for the notification history that shows a title, a message, a time label
 * and an optional icon, and is bound as an Epoxy model view. Epoxy or XML attributes feed text and
 * the drawable through the setters, which show or hide child views. onMeasure then sizes the
 * children in a fixed order, because each width depends on siblings measured before it. onLayout
 * picks one of four arrangements from whether the icon and title are visible, and the total height
 * follows the same cases.
 */
package com.zalsavel.feature.notifications.history.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.feature.notifications.R
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorStateListFromAttr
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import java.util.Locale
import kotlin.math.max

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class NotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val messageView: TextView
    private val dateView: TextView
    private val iconView: ImageView

    /**
     * The click handler set up in init reads this property at click time, so assigning a new
     * callback or null needs no re-registration.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        setOnSingleClickListener { clickListener?.invoke() }

        // A default rounded background is built only when none came from the style or XML; the
        // insets keep the shape 16dp clear of the left and right edges.
        if (background == null) {
            val padding = dpToPx(DEFAULT_PADDING)
            val shapeDrawable = MaterialShapeDrawable().apply {
                setCornerSize(dpToPx(DEFAULT_CORNER_RADIUS).toFloat())
                fillColor = getColorStateListFromAttr(R.attr.color_bg_primary)
            }
            background = InsetDrawable(shapeDrawable, padding, 0, padding, 0)
        }

        @Suppress("ktlint:standard:property-naming")
        val colorTextPrimaryAttr = R.attr.color_text_primary

        titleView = MaterialTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setTextColor(requireColorFromAttr(colorTextPrimaryAttr))
        }
        addView(titleView)

        messageView = MaterialTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setTextColor(requireColorFromAttr(colorTextPrimaryAttr))
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_BodyN)
        }
        addView(messageView)

        dateView = MaterialTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setTextColor(requireColorFromAttr(R.attr.color_text_secondary))
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_SubtitleN)
        }
        addView(dateView)

        // Icon size is fixed at 40dp; onMeasure measures it with the same exact value.
        val imageSize = dpToPx(DEFAULT_IMAGE_SIZE)
        iconView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(imageSize, imageSize)
        }
        addView(iconView)

        // Default style attributes are 0 and 0, so only values set directly in XML are read here;
        // the array is recycled once the four values have been applied.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.NotificationView,
            0,
            0,
        )

        // A missing title hides titleView through bindText, and a missing icon hides iconView via
        // setIcon; the message and date fall back to empty strings so their views stay visible.
        setTitle(attributes.getText(R.styleable.NotificationView_android_title))
        setMessage(attributes.getText(R.styleable.NotificationView_android_text) ?: "")
        setIcon(attributes.getDrawable(R.styleable.NotificationView_android_icon))
        setDate(attributes.getString(R.styleable.NotificationView_dateText).orEmpty())

        attributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an UNSPECIFIED width, for example inside a horizontally scrolling parent, the row
        // takes the full screen width instead of the meaningless spec size.
        val desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec).let { size ->
            when (View.MeasureSpec.getMode(widthMeasureSpec)) {
                View.MeasureSpec.UNSPECIFIED -> resources.displayMetrics.widthPixels
                else -> size
            }
        }

        // Width left for text after the padding and a 16dp margin on each side; with a width of
        // 1080px, no padding and density 2, this is 1080 - 64 = 1016px.
        val maxTextWidth = desiredWidth - paddingLeft - paddingRight - dpToPx(2 * TEXT_MARGIN_HORIZONTAL)

        // The date is measured first at its natural size because measureTitle subtracts
        // dateView.measuredWidth when the icon is shown.
        dateView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )

        measureTitle(maxTextWidth)

        // The icon is measured before the message because measureMessage reads
        // iconView.measuredWidth to narrow the message.
        if (iconView.isVisible) {
            val imageSpec = View.MeasureSpec.makeMeasureSpec(dpToPx(DEFAULT_IMAGE_SIZE), View.MeasureSpec.EXACTLY)
            iconView.measure(imageSpec, imageSpec)
        }

        measureMessage(maxTextWidth)

        setMeasuredDimension(desiredWidth, measureTotalHeight())
    }

    /**
     * Layout assumes onMeasure has just run, since every child is placed from its measured size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val horizontalSpace = dpToPx(TEXT_MARGIN_HORIZONTAL)
        val verticalSpace = dpToPx(TEXT_MARGIN_TOP)

        val textStartX = paddingLeft + horizontalSpace
        var textStartY = paddingTop + verticalSpace

        // The icon sits in the bottom-right corner, inset by the same margins as the text.
        if (iconView.isVisible) {
            layoutView(
                iconView,
                measuredWidth - paddingRight - iconView.measuredWidth - horizontalSpace,
                measuredHeight - paddingBottom - iconView.measuredHeight - verticalSpace,
            )
            // With both icon and title, the title and date share the first row, title at the left
            // and date at the right, and the message sits 4dp under the title.
            if (titleView.isVisible) {
                layoutView(titleView, textStartX, textStartY)

                val messageOffset = titleView.bottom + dpToPx(VERTICAL_OFFSET)
                layoutView(messageView, textStartX, messageOffset)

                layoutView(
                    dateView,
                    measuredWidth - paddingRight - dateView.measuredWidth - horizontalSpace,
                    textStartY,
                )
            } else {
                // With an icon but no title, the date takes the title's top-left slot and the
                // message follows 4dp below it.
                layoutView(dateView, textStartX, textStartY)

                textStartY = dateView.bottom + dpToPx(VERTICAL_OFFSET)
                layoutView(messageView, textStartX, textStartY)
            }
        } else {
            // Without an icon the date always comes first, then the title when visible, then the
            // message, each 4dp below the previous one.
            if (titleView.isVisible) {
                layoutView(dateView, textStartX, textStartY)
                textStartY = dateView.bottom + dpToPx(VERTICAL_OFFSET)

                layoutView(titleView, textStartX, textStartY)
                textStartY = titleView.bottom + dpToPx(VERTICAL_OFFSET)

                layoutView(messageView, textStartX, textStartY)
            } else {
                layoutView(dateView, textStartX, textStartY)

                textStartY = dateView.bottom + dpToPx(VERTICAL_OFFSET)
                layoutView(messageView, textStartX, textStartY)
            }
        }
    }

    private fun measureMessage(maxTextWidth: Int) {
        // When the icon is shown, the message is narrowed by the 10dp gap plus the icon width so
        // its text does not run under the icon.
        val messageViewWidth = if (iconView.isVisible) {
            maxTextWidth - dpToPx(TEXT_ICON_SPACING) - iconView.measuredWidth
        } else {
            maxTextWidth
        }
        messageView.measure(
            View.MeasureSpec.makeMeasureSpec(messageViewWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
    }

    private fun measureTitle(maxTextWidth: Int) {
        // A hidden title is not measured; onLayout and measureTotalHeight only read its size when
        // it is visible.
        if (titleView.isVisible) {
            val titleViewWidth = if (iconView.isVisible) {
                // Beside an icon the title shares its row with the date, so it loses the date's
                // measured width plus the 10dp gap.
                maxTextWidth - dpToPx(TEXT_ICON_SPACING) - dateView.measuredWidth
            } else {
                maxTextWidth
            }
            titleView.measure(
                View.MeasureSpec.makeMeasureSpec(titleViewWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }
    }

    private fun measureTotalHeight(): Int {
        val horizontalPadding = paddingTop + paddingBottom
        val verticalSpace = dpToPx(TEXT_MARGIN_VERTICAL)

        // Every case starts from the vertical padding, the message height and a 26dp allowance for
        // margins.
        var desiredHeight = horizontalPadding + messageView.measuredHeight + verticalSpace

        val iconVisible = iconView.isVisible
        val titleVisible = titleView.isVisible
        when {
            iconVisible && titleVisible -> {
                desiredHeight = measureStackedHeight(desiredHeight, verticalSpace)
            }
            iconVisible && !titleVisible -> {
                desiredHeight += dateView.measuredHeight
            }
            titleVisible -> {
                // The extra 2dp on top of the title is fixed and does not come from any of the
                // named constants.
                desiredHeight += titleView.measuredHeight + dpToPx(2)
                desiredHeight += dateView.measuredHeight
            }
            !iconVisible && !titleVisible -> {
                desiredHeight += dateView.measuredHeight
            }
        }

        return desiredHeight
    }

    /**
     * Returns the largest of three candidate heights. With density 1, no padding, a 20px title,
     * 40px message, 16px date, 40px icon and the 26px space, the base is 66, the date candidate is
     * 86, the message candidate 86 and the icon candidate 82, so the result is 86.
     */
    private fun measureStackedHeight(desiredHeight: Int, verticalSpace: Int): Int {
        val dateViewHeight = desiredHeight + titleView.measuredHeight

        val messageViewHeight = titleView.measuredHeight +
            messageView.measuredHeight +
            verticalSpace + paddingTop + paddingBottom

        val iconViewHeight = dateView.measuredHeight +
            iconView.measuredHeight +
            verticalSpace + paddingTop + paddingBottom

        val iconAndMessageHeight = max(messageViewHeight, iconViewHeight)

        return if (iconAndMessageHeight > dateViewHeight) iconAndMessageHeight else dateViewHeight
    }

    @ModelProp
    fun setTitle(title: CharSequence?) {
        titleView.bindText(title)

        // Before the view is attached, as during init, the first measure pass will pick up the new
        // text anyway, so no layout request is issued.
        if (ViewCompat.isAttachedToWindow(this)) {
            requestLayout()
        }
    }

    @ModelProp
    fun setMessage(message: CharSequence) {
        messageView.text = message

        if (ViewCompat.isAttachedToWindow(this)) {
            requestLayout()
        }
    }

    /**
     * DoNotHash keeps the drawable out of the model's equality check, so Epoxy does not rebind the
     * row just because a different Drawable instance was passed.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    fun setIcon(drawable: Drawable?) {
        // The four branches cover every combination of the current and new drawable. The view is
        // only made visible when a drawable arrives while none is shown, and hidden whenever the
        // new value is null.
        if (iconView.drawable != null && drawable != null) {
            iconView.setImageDrawable(drawable)
        } else if (iconView.drawable == null && drawable == null) {
            if (iconView.isVisible) {
                iconView.visibility = View.GONE
            }
        } else if (iconView.drawable != null && drawable == null) {
            iconView.setImageDrawable(null)
            iconView.visibility = View.GONE
        } else if (iconView.drawable == null && drawable != null) {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(drawable)
        }
    }

    @ModelProp
    fun setDate(dateInMills: Long) {
        // The value is read as epoch milliseconds and rendered as a 24-hour hour and minute in the
        // device's default time zone, for example "09:05".
        val hm = String.format(Locale.getDefault(), "%1\$tH:%1\$tM", dateInMills)
        setDate(hm)
    }

    @ModelProp
    fun setDate(dateString: String) {
        // The text is set directly, with no layout request; an empty string still leaves the date
        // view visible.
        dateView.text = dateString
    }

    private companion object {
        /**
         * All sizes below are in dp and are converted with dpToPx at the point of use.
         */
        const val TEXT_MARGIN_HORIZONTAL = 16
        const val TEXT_MARGIN_TOP = 12
        const val TEXT_MARGIN_VERTICAL = 26
        const val TEXT_ICON_SPACING = 10
        const val VERTICAL_OFFSET = 4
        const val DEFAULT_PADDING = 16
        const val DEFAULT_IMAGE_SIZE = 40
        const val DEFAULT_CORNER_RADIUS = 12

        /**
         * Places the view at its measured size with the given top-left corner.
         */
        fun layoutView(view: View, left: Int, top: Int) {
            view.layout(
                left,
                top,
                left + view.measuredWidth,
                top + view.measuredHeight,
            )
        }

        fun TextView.bindText(text: CharSequence?) {
            setText(text)
            // Null, empty or whitespace-only text makes the view GONE, which drives the layout and
            // height cases.
            isVisible = !text.isNullOrBlank()
        }
    }
}

/*
 * A dialog fragment that shows an optional title, an optional description and a row or column of
 * buttons, put together by the nested Builder. Builder.build runs the caller's lambda on a fresh
 * builder, then createDialog copies the collected values into a new CommonDialog. Title and
 * description go through delegates on arguments, while buttons, orientation and theme sit in plain
 * fields. The layout is inflated in onCreateView, the texts are bound in onViewCreated, and the
 * buttons are rebuilt on every onResume. Because the button specs are not saved, an instance
 * restored from saved state dismisses itself.
 */
package com.zalsavel.base.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.core.view.setMargins
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.databinding.DialogCommonBinding
import com.zalsavel.library.presentation.extensions.charSequenceNullable
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

/**
 * Универсальный диалог со списком кнопок.
 *
 * Создание производится через билдер.
 */
class CommonDialog(@StyleRes private val themeRes: Int? = null) : DialogFragment() {

    /**
     * STYLE_NO_TITLE drops the window's own title area, since the layout has its own title view;
     * theme 0 keeps the default dialog theme.
     */
    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** Title. */
    private var title: String? by arguments.stringNullable()

    /**
     * Отображаемое сообщение.
     */
    private var description: CharSequence? by arguments.charSequenceNullable()

    /**
     * Filled only by Builder.createDialog and never saved, which is why onViewCreated dismisses
     * restored instances.
     */
    private val buttons = mutableListOf<ButtonSpec>()
    private lateinit var binding: DialogCommonBinding

    /**
     * Applied to the buttons container and used to choose how each button is built; it stays
     * HORIZONTAL unless the builder asked for vertical buttons.
     */
    private var orientation: Int = LinearLayout.HORIZONTAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no themeRes the supplied inflater is used as is; otherwise the context is wrapped
        // so the inflated views resolve attributes from that theme.
        val inflaterToUse = themeRes?.let {
            LayoutInflater.from(ContextThemeWrapper(requireContext(), it))
        } ?: inflater
        // The view is never attached here; the fragment manager adds it to the container.
        binding = DialogCommonBinding::class.inflate(inflaterToUse, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so populateButtons must clear the container first or the buttons
        // would be added twice.
        populateButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons live only in this instance. One the system recreates after a rotation or a
        // process restore comes back without them, so it closes rather than stay unable to act.
        if (savedInstanceState != null) dismiss()
        binding.title.setNonNullOrHide(title)
        binding.description.setNonNullOrHide(description)
    }

    /**
     * Clears the container, applies the orientation, and hides the container when there are no
     * buttons. It then adds one view per spec, in the order the builder added them, each with
     * wrap-content size and the same margin on every side.
     */
    private fun populateButtons() = with(binding) {
        buttonsContainer.run {
            removeAllViews()
            // The qualified reference reads the dialog's field; an unqualified name would resolve
            // to the container's own orientation property.
            orientation = this@CommonDialog.orientation
            isVisible = buttons.isNotEmpty()

            buttons.map { buildButton(container = this@run, spec = it) }.forEach {
                addView(
                    it,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The dimension is read as a float in pixels and truncated by toInt, for
                        // example 8.75 becomes 8.
                        val buttonMargin = getDimension(R.dimen.common_dialog_button_margin).toInt()
                        setMargins(buttonMargin)
                    }
                )
            }
        }
    }

    private fun buildButton(container: ViewGroup, spec: ButtonSpec): View {
        return if (orientation == LinearLayout.HORIZONTAL) {
            createHorizontalButton(container, spec)
        } else {
            createVerticalButton(container, spec)
        }
    }

    private fun createHorizontalButton(container: ViewGroup, spec: ButtonSpec): Button {

        val button = createButton(container, spec)

        // Only horizontal padding is set and vertical padding is zeroed, so buttons in a row stay
        // compact.
        val horizontalPadding = button.getDimension(R.dimen.common_dialog_horizontal_button_padding).toInt()
        button.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        return button
    }

    private fun createVerticalButton(container: ViewGroup, spec: ButtonSpec): Button {

        val button = createButton(container, spec)

        button.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        return button
    }

    private fun createButton(container: ViewGroup, spec: ButtonSpec): MaterialButton {
        // The button is built from the container's context, so a theme applied through the wrapped
        // inflater also reaches the button.
        return MaterialButton(container.context).apply {
            setTextColor(getColor(spec.textColorRes))
            gravity = Gravity.CENTER_VERTICAL
            // Long labels stay on one line and are cut with an ellipsis at the end.
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            text = spec.text
            isAllCaps = true

            setOnSingleClickListener {
                // The dialog is dismissed before the action runs; with dismissOnClick false the
                // dialog stays open and only the action runs.
                if (spec.dismissOnClick) dismiss()
                spec.action()
            }
        }
    }

    private data class ButtonSpec(val text: String, @ColorRes val textColorRes: Int, val dismissOnClick: Boolean, val action: () -> Unit) {
        override fun toString(): String =
            "Button(text=$text, textColorRes=$textColorRes, dismissOnClick=$dismissOnClick, action=$action)"
    }

    /**
     * The private constructor leaves Builder.build as the only way to create a builder.
     */
    class Builder private constructor(private val context: Context) {

        /** Заголовок. */
        private var titleText: String? = null

        /**
         * Текст сообщения.
         *
         * Если заполнено вместе с StyledSring, данное поле имеет более высокий приоритет.
         */
        private var description: String? = null

        /**
         * Текст сообщения.
         *
         * Если заполнено вместе с description, это поле имеет более низкий приоритет
         */
        private var descriptionStyled: CharSequence? = null
        /**
         * By default the dialog cannot be closed by back or an outside tap; cancelable() turns
         * that on.
         */
        private var cancelable: Boolean = false
        private val buttons = mutableListOf<ButtonSpec>()

        /**
         * VERTICAL или HORIZONTAL.
         */
        private var orientation = LinearLayout.HORIZONTAL

        @StyleRes
        private var theme: Int? = null

        /**
         * The resource is resolved at once with the builder's context.
         */
        fun description(@StringRes description: Int) {
            this.description = context.getString(description)
        }

        /** Description has higher priority in comparison to [descriptionStyled]. */
        fun description(description: String? = null) {
            this.description = description
        }

        fun styledDescription(styledSequence: CharSequence?) {
            this.descriptionStyled = styledSequence
        }

        fun theme(@StyleRes theme: Int) {
            this.theme = theme
        }

        fun title(@StringRes title: Int) {
            this.titleText = context.getString(title)
        }

        fun title(title: String? = null) {
            this.titleText = title
        }

        fun verticalButtonsOrientation() {
            orientation = LinearLayout.VERTICAL
        }

        fun cancelable() {
            cancelable = true
        }

        private fun createDialog(): CommonDialog {
            return CommonDialog(themeRes = theme).apply {
                title = titleText
                // A blank plain description falls back to the styled one. For example, description
                // "  " with styled text X gives X, description "Hi" with X gives "Hi", and when
                // both are null the result is null.
                description = this@Builder.description?.ifBlank { null } ?: descriptionStyled
                isCancelable = cancelable
                orientation = this@Builder.orientation
                // The specs are copied into the dialog's own list, so later changes to the
                // builder's list do not affect this dialog.
                buttons.addAll(this@Builder.buttons)
            }
        }

        /**
         * Добавляет кнопку.
         *
         * @param text текст кнопки
         * @param textColorRes цвет кнопки
         * @param dismiss закрывать ли диалог по нажатию
         * @param action действие по нажатию
         */
        fun button(@StringRes text: Int, @ColorRes textColorRes: Int = R.color.brand_blue, dismiss: Boolean = true, action: () -> Unit = {}) {
            // Resolves the string resource and delegates, keeping the same defaults: brand_blue
            // text, dismiss on click, and an empty action.
            button(context.getString(text), textColorRes, dismiss, action)
        }

        fun button(text: String, @ColorRes textColorRes: Int = R.color.brand_blue, dismiss: Boolean = true, action: () -> Unit = {}) {
            this.buttons.add(ButtonSpec(text, textColorRes, dismiss, action))
        }

        companion object {

            /**
             * Every setting has to be made inside init, because the dialog is created right after
             * it returns; the caller still has to show the returned dialog.
             */
            fun build(context: Context, init: Builder.() -> Unit): CommonDialog {
                val builder = Builder(context)

                builder.init()

                return builder.createDialog()
            }
        }
    }
}

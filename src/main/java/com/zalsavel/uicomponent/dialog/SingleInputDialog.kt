/*
 * Shows a dialog fragment with an optional title and description, one text field and a row or
 * column of buttons. The nested Builder collects settings from a DSL block, and createDialog
 * copies them onto a new fragment before it is shown. onCreateView inflates the binding, and
 * onViewCreated then fills the text and wires the input callbacks. onResume rebuilds the buttons
 * every time it runs. Pressing Done on the keyboard or tapping a dismissing button closes the
 * dialog first and then runs the caller's callback.
 */
package com.zalsavel.uicomponent.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.DialogSingleInputBinding

class SingleInputDialog : DialogFragment() {
    /**
     * Title and description are kept in the fragment's arguments Bundle; input, orientation and
     * buttons are plain fields of this instance only, so a dialog the system recreates closes.
     */
    private var title by arguments.stringNullable()

    private var description by arguments.stringNullable()

    /**
     * Null when the builder's input was never called; the underline is then hidden and the field
     * gets a null text.
     */
    private var inputModel: InputModel? = null

    /**
     * Only HORIZONTAL gives padded horizontal buttons; any other value builds vertical ones.
     */
    private var orientation: Int = LinearLayout.HORIZONTAL

    /**
     * Assigned in onCreateView, so onViewCreated, onResume and the button code must run after it.
     */
    private lateinit var binding: DialogSingleInputBinding

    /**
     * Filled by Builder.createDialog in the order the button calls were made, which is the order
     * shown.
     */
    private val buttons = ArrayList<ButtonModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSingleInputBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here is safe on every resume because updateButtons clears the container
        // first, so buttons are never added twice.
        updateButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The input and the buttons' actions are not saved, so a dialog the system recreates after
        // a rotation or a process restore closes rather than stay on screen with no way to close it.
        if (savedInstanceState != null) dismiss()
        binding.title.setNonNullOrHide(title)
        binding.description.setNonNullOrHide(description)
        // Forwards each new text to the caller's change callback; nothing happens when no input
        // model was set.
        binding.input.setOnTextChangeListener { inputModel?.change?.invoke(it) }
        // The underline shows only when a color resource was given; for example, a null
        // underlineColor leaves it GONE.
        binding.underline.visibility = if (inputModel?.underlineColor != null) View.VISIBLE else View.GONE
        inputModel?.underlineColor?.let { binding.underline.setBackgroundColor(getColor(it)) }
        binding.input.setText(inputModel?.text)
        binding.input.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    /**
     * Consumes only IME_ACTION_DONE by returning true; other actions return false so the default
     * editor handling still runs.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // requireActivity would throw once the fragment is detached, so the keyboard is
                // hidden only while an activity is present.
                if (activity != null) {
                    requireActivity().hideKeyboard()
                }
                // Dismisses before calling done, so the callback runs after the close has been
                // requested.
                dismiss()
                inputModel?.done?.invoke()
                true
            }
            else -> false
        }
    }

    private fun updateButtons() {
        binding.buttonsContainer.let { container ->
            container.removeAllViews()
            container.orientation = orientation
            // Maps the buttons in list order, so the first builder button comes first in the row
            // or column.
            val buttonsViews = buttons.map { createButtonView(container, it) }
            buttonsViews.forEach {
                val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The same margin is applied on all four sides of each button, so neighbouring
                // buttons are spaced by twice that value.
                val buttonMarginAll = container.getDimension(R.dimen.common_dialog_button_margin).toInt()
                layoutParams.setMargins(buttonMarginAll, buttonMarginAll,
                        buttonMarginAll, buttonMarginAll)
                container.addView(it, layoutParams)
            }
        }
    }

    /**
     * Chooses the factory from the dialog's orientation field, not from the container's.
     */
    private fun createButtonView(container: ViewGroup, buttonModel: ButtonModel): View {
        return when (orientation) {
            LinearLayout.HORIZONTAL -> createHorizontalButton(container, buttonModel)
            else -> createVerticalButton(container, buttonModel)
        }
    }

    // Always wraps the base context in the app theme
    override fun getContext(): Context? {
        // Creates a new wrapper on each call rather than caching one.
        return ContextThemeWrapper(super.getContext(), R.style.AppTheme)
    }

    private fun createHorizontalButton(container: ViewGroup, buttonModel: ButtonModel): Button {
        return createButton(container, buttonModel).apply {
            // Adds side padding only; the top and bottom padding is set to zero.
            val horizontalPadding = getDimension(R.dimen.common_dialog_horizontal_button_padding).toInt()
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }
    }

    private fun createVerticalButton(container: ViewGroup, buttonModel: ButtonModel): Button {
        return createButton(container, buttonModel).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Each button is a single line, ellipsized at the end and shown in all caps, and uses the
     * container's context.
     */
    private fun createButton(container: ViewGroup, buttonModel: ButtonModel): MaterialButton {
        return MaterialButton(container.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            text = buttonModel.text
            isAllCaps = true
            setOnSingleClickListener {
                // When dismissOnClick is set, the dialog is dismissed before the action runs;
                // otherwise it stays open while the action runs.
                if (buttonModel.dismissOnClick) {
                    dismiss()
                }
                buttonModel.action()
            }
        }
    }

    /**
     * The constructor is private, so a Builder can only be made through build, which also creates
     * the dialog. By default the dialog is not cancelable, has horizontal buttons and has no
     * input.
     */
    class Builder private constructor(private val context: Context) {
        private var title: String? = null

        private var description: String? = null

        private var cancelable: Boolean = false

        private var input: InputModel? = null

        private var orientation: Int = LinearLayout.HORIZONTAL

        private val buttons = ArrayList<ButtonModel>()

        companion object {

            // Runs the caller's init block on a fresh Builder, then returns the configured dialog.
            fun build(context: Context, init: Builder.() -> Unit): SingleInputDialog {
                return Builder(context).apply(init).createDialog()
            }
        }

        /**
         * Resolves the string resource right away with the builder's context.
         */
        fun description(@StringRes description: Int) {
            this.description = context.getString(description)
        }

        fun description(description: String? = null) {
            this.description = description
        }

        fun title(@StringRes title: Int) {
            this.title = context.getString(title)
        }

        fun title(title: String? = null) {
            this.title = title
        }

        /**
         * The callbacks default to no-ops, and the underline stays hidden unless a color resource
         * is passed.
         */
        fun input(text: CharSequence,
                  change: (input: CharSequence) -> Unit = { },
                  done: () -> Unit = { },
                  @ColorRes underlineColor: Int? = null) {
            this.input = InputModel(text, change, done, underlineColor)
        }

        /**
         * Each call appends a button, and duplicates are kept. By default the button dismisses the
         * dialog and does nothing else.
         */
        fun button(text: String, dismiss: Boolean = true, action: () -> Unit = { }) {
            buttons.add(ButtonModel(text, dismiss, action))
        }

        fun button(@StringRes text: Int, dismiss: Boolean = true, action: () -> Unit = { }) {
            button(context.getString(text), dismiss, action)
        }

        /**
         * Once this is called, the builder cannot make the dialog non-cancelable again.
         */
        fun cancelable() {
            cancelable = true
        }

        fun verticalButtonsOrientation() {
            orientation = LinearLayout.VERTICAL
        }

        /**
         * Copies every setting onto a new fragment. Title and description go through the argument
         * delegates, and the buttons are copied into the dialog's own list.
         */
        private fun createDialog(): SingleInputDialog {
            return SingleInputDialog().also {
                it.title = title
                it.description = description
                it.isCancelable = cancelable
                it.inputModel = input
                it.orientation = orientation
                it.buttons.addAll(buttons)
            }
        }
    }

    internal data class ButtonModel(
            val text: String,
            val dismissOnClick: Boolean,
            val action: () -> Unit
    ) {
        override fun toString(): String =
                "Button(text=$text, dismissOnClick=$dismissOnClick, action=$action)"
    }

    private data class InputModel(
            val text: CharSequence,
            val change: (CharSequence) -> Unit,
            val done: () -> Unit,
            @ColorRes val underlineColor: Int?
    ) {
        override fun toString(): String =
                "Input(text=$text, change=$change, done=$done, underlineColor=$underlineColor)"
    }
}

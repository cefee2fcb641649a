/*
 * Shows a bottom sheet with an optional title (plain or parsed as HTML with clickable links), a
 * cancel button, a column of colored dialog buttons and at most one centered action button.
 * Callers configure it inside the lambda passed to Builder.build, which collects the title, flags,
 * callbacks and buttons and then copies them onto a new fragment in create. The title and the HTML
 * flag are read and written through delegates built from the fragment's arguments, while the
 * buttons and callbacks are plain fields. When the view is created, the title is bound, the sheet
 * background is made transparent on show, and refreshButtons rebuilds the button container from
 * the list.
 */
package com.zalsavel.base.presentation.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.databinding.DialogBottomSheetCommonFilterBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetActionButtonBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetSortButtonBinding
import com.zalsavel.legacy.util.view.CustomTagHandler
import com.zalsavel.library.presentation.extensions.boolean
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable

class CommonFilterBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Both kinds carry a dismissOnClick flag, and the click handlers check it before they run
     * action.
     */
    sealed class Button {
        abstract val text: String
        abstract val dismissOnClick: Boolean
        abstract val action: () -> Unit

        /**
         * Each DialogButton becomes one row whose text is tinted with color.
         */
        data class DialogButton(
            override val text: String,
            @DrawableRes val icon: Int?,
            @ColorRes val color: Int,
            override val dismissOnClick: Boolean = true,
            override val action: () -> Unit = {},
        ) : Button()

        /**
         * Only the first ActionButton in the list is rendered; any later ones are skipped by
         * refreshButtons.
         */
        data class ActionButton(
            override val text: String,
            override val dismissOnClick: Boolean = true,
            override val action: () -> Unit = {},
        ) : Button()
    }

    /**
     * The constructor is private, so a Builder only exists inside build, which always ends by
     * calling create.
     */
    class Builder private constructor(
        private val context: Context
    ) {
        private var title: String? = null
        private var htmlFormatted: Boolean = false
        private var cancelable: Boolean = true
        private var onCancel: () -> Unit = {}
        private var onDismiss: () -> Unit = {}
        /**
         * Keeps insertion order and may mix both button kinds; refreshButtons later regroups them
         * by kind.
         */
        private val buttons: MutableList<Button> = mutableListOf()

        /**
         * Passing null, the default, leaves no title; an empty string is also treated as no title
         * through hasTitle.
         */
        fun title(title: String? = null) {
            this.title = title
        }

        fun title(@StringRes title: Int) {
            this.title = context.getString(title)
        }

        /**
         * There is no setter back to false, so once it is called the title is parsed as HTML in
         * bindTitle.
         */
        fun htmlFormatted() {
            htmlFormatted = true
        }

        fun nonCancelable() {
            cancelable = false
        }

        fun onDismiss(action: () -> Unit) {
            onDismiss = action
        }

        fun onCancel(action: () -> Unit) {
            onCancel = action
        }

        /**
         * The same as dialogButton with R.color.brand_blue fixed as the text color.
         */
        fun positiveButton(
            @StringRes text: Int,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) {
            dialogButton(
                text,
                R.color.brand_blue,
                icon,
                dismiss,
                action
            )
        }

        fun positiveButton(
            text: String,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) {
            dialogButton(
                text,
                R.color.brand_blue,
                icon,
                dismiss,
                action
            )
        }

        /**
         * The same as dialogButton with R.color.red fixed as the text color.
         */
        fun negativeButton(
            @StringRes text: Int,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) {
            dialogButton(
                text,
                R.color.red,
                icon,
                dismiss,
                action
            )
        }

        fun negativeButton(
            text: String,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) {
            dialogButton(
                text,
                R.color.red,
                icon,
                dismiss,
                action
            )
        }

        /**
         * Appends an ActionButton, but only the first one added is ever shown.
         */
        fun actionButton(
            @StringRes text: Int,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) {
            buttons.add(
                Button.ActionButton(
                    context.getString(text),
                    dismiss,
                    action,
                )
            )
        }

        fun actionButton(
            text: String,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) {
            buttons.add(
                Button.ActionButton(
                    text,
                    dismiss,
                    action,
                )
            )
        }

        /**
         * Resolves the string resource with the builder's context, then delegates to the String
         * overload.
         */
        fun dialogButton(
            @StringRes text: Int,
            @ColorRes color: Int,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) {
            dialogButton(
                context.getString(text),
                color,
                icon,
                dismiss,
                action
            )
        }

        fun dialogButton(
            text: String,
            @ColorRes color: Int,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {},
        ) {
            buttons.add(
                Button.DialogButton(
                    text,
                    icon,
                    color,
                    dismiss,
                    action
                )
            )
        }

        /**
         * Copies the collected settings onto a fresh fragment before it is shown, so onViewCreated
         * sees them on first layout.
         */
        private fun create(): CommonFilterBottomSheetDialog {
            val dialog = CommonFilterBottomSheetDialog()
            dialog.title = title
            dialog.isHtmlFormatted = htmlFormatted
            dialog.isCancelable = cancelable
            dialog.onCancelAction = onCancel
            dialog.onDismissAction = onDismiss
            dialog.buttons.addAll(buttons)
            return dialog
        }

        companion object {
            fun build(
                context: Context,
                init: Builder.() -> Unit,
            ): CommonFilterBottomSheetDialog {
                // also(init) runs the caller's configuration block on the new builder before
                // create reads its fields.
                return Builder(context).also(init).create()
            }
        }
    }

    /**
     * Delegates over the fragment's arguments that store title and isHtmlFormatted.
     */
    private val titleDelegate = arguments.stringNullable()
    private val htmlFormattedDelegate = arguments.boolean()

    private var onDismissAction: () -> Unit = {}
    private var onCancelAction: () -> Unit = {}

    private var title: String?
        get() = titleDelegate.getValue(this, ::title)
        set(value) = titleDelegate.setValue(this, ::title, value)

    /**
     * For example, null gives false, "" gives false and "Sort" gives true.
     */
    private val hasTitle: Boolean
        get() = !title.isNullOrEmpty()

    private var isHtmlFormatted: Boolean
        get() = htmlFormattedDelegate.getValue(this, ::isHtmlFormatted)
        set(value) = htmlFormattedDelegate.setValue(this, ::isHtmlFormatted, value)

    private lateinit var binding: DialogBottomSheetCommonFilterBinding

    private val buttons = mutableListOf<Button>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflate(DialogBottomSheetCommonFilterBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Deferred to the show listener because the design_bottom_sheet container is looked up on
        // the shown dialog.
        dialog?.setOnShowListener { makeBottomSheetTransparent() }

        binding.title.bindTitle(title, isHtmlFormatted)
        // This goes through dismiss, so onDismissAction runs but onCancelAction does not; onCancel
        // only fires when the dialog itself is cancelled, for example by a back press, and only
        // while the fragment is cancelable.
        binding.buttonCancel.setOnSingleClickListener { dismiss() }

        // refreshButtons below sets the divider visibility again, so its rule decides the final
        // state.
        if (!hasTitle) binding.divider.isVisible = false
        refreshButtons()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelAction()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }

    private fun refreshButtons() {
        // Clearing first keeps a repeated call from adding a second copy of every row.
        binding.buttonsContainer.removeAllViews()
        binding.buttonsContainer.isVisible = buttons.isNotEmpty()
        // The divider shows only with a title and at least one DialogButton; a title with just an
        // ActionButton hides it.
        binding.divider.isVisible =
            hasTitle && buttons.filterIsInstance<Button.DialogButton>().isNotEmpty()
        // Dialog buttons are always added before the action button, whatever order the builder
        // received them in.
        buttons.filterIsInstance<Button.DialogButton>().forEach { addDialogButton(it) }
        buttons.filterIsInstance<Button.ActionButton>().firstOrNull()
            ?.let { addActionButton(it) }
    }

    private fun addDialogButton(dialogButton: Button.DialogButton) {
        val buttonView = inflate(
            ViewBottomSheetSortButtonBinding::class,
            LayoutInflater.from(binding.buttonsContainer.context),
            binding.buttonsContainer,
            true
        ).actionButton
        buttonView.text = dialogButton.text
        buttonView.setTextColor(getColor(dialogButton.color))
        // The sheet is dismissed before action runs when dismissOnClick is true; with false,
        // action runs and the sheet stays open.
        buttonView.setOnSingleClickListener {
            if (dialogButton.dismissOnClick) dismiss()
            dialogButton.action()
        }
    }

    private fun addActionButton(dialogButton: Button.ActionButton) {
        val buttonView = inflate(
            ViewBottomSheetActionButtonBinding::class,
            LayoutInflater.from(binding.buttonsContainer.context),
            binding.buttonsContainer,
            true
        ).actionButton
        buttonView.gravity = Gravity.CENTER
        // The container background is replaced only when an action button is present.
        binding.buttonsContainer.background = getDrawable(R.drawable.showcase_button_bg)
        buttonView.text = dialogButton.text
        buttonView.setOnSingleClickListener {
            if (dialogButton.dismissOnClick) dismiss()
            dialogButton.action()
        }
    }

    private fun TextView.bindTitle(title: CharSequence?, htmlFormatted: Boolean) {
        setNonNullOrHide(title) {
            // In plain mode the title is set as is and movementMethod is left untouched, so links
            // are not clickable.
            if (!htmlFormatted) {
                text = title
                return@setNonNullOrHide
            }

            // Parses in legacy mode with no image getter and passes CustomTagHandler to the parser
            // for tag handling.
            text = HtmlCompat.fromHtml(
                it.toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                CustomTagHandler()
            )
            // Needed so that links in the parsed HTML respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun makeBottomSheetTransparent() {
        // A color value of 0 is fully transparent, so the rounded layout beneath shows through the
        // sheet container.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(0)
    }
}

/*
 * A bottom sheet showing optional title, description and extra text, optional images, a column of
 * colored dialog buttons and at most one action button. Callers configure it through the Builder
 * DSL, and build() copies the collected values into a new fragment. Texts and flags go through the
 * arguments delegates, while buttons, images and callbacks go into plain fields. onCreateView
 * inflates the layout; onViewCreated then binds the texts, chooses divider or space, and renders
 * images and buttons in that order. onCancel and onDismiss call the base class first, then the
 * stored callback.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.databinding.DialogBottomSheetCommonBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetActionButtonBinding
import com.zalsavel.base.presentation.databinding.ViewBottomSheetButtonBinding
import com.zalsavel.legacy.util.view.CustomTagHandler
import com.zalsavel.library.presentation.extensions.boolean
import com.zalsavel.library.presentation.extensions.charSequence
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable

/**
 * Text fields and flags are delegated to the fragment arguments. Buttons, images and the cancel
 * and dismiss actions are plain fields that only the Builder fills, so a dialog the system
 * recreates closes itself.
 */
class CommonBottomSheetDialog : BottomSheetDialogFragment() {
    private var title by arguments.stringNullable()
    private var description by arguments.charSequence()
    private var descriptionExtra by arguments.stringNullable()
    private var isHtmlFormatted by arguments.boolean()
    private var isDividerVisible by arguments.boolean()
    /**
     * Keeps the order the Builder added buttons in, with dialog and action buttons mixed;
     * renderButtons splits them by subtype.
     */
    private val buttons: MutableList<Button> = mutableListOf()
    private val images: MutableList<Image> = mutableListOf()
    /**
     * Both callbacks default to empty lambdas, so a dialog made without the Builder runs nothing
     * on cancel or dismiss.
     */
    private var onCancelAction: () -> Unit = {}
    private var onDismissAction: () -> Unit = {}

    /**
     * Set only in onCreateView, so the bind and render helpers must not run before it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBottomSheetCommonBinding

    /**
     * Multiplier passed to setLineSpacing with a 0f extra; nothing in the class changes it from
     * 1f.
     */
    private var descriptionLineSpacing = 1f

    /**
     * A lone action button doesn't count, so it never triggers the divider or the space.
     */
    private val hasDialogButtons: Boolean
        get() = buttons.any { it is Button.DialogButton }

    private val hasAnyText: Boolean
        get() = listOf(title, description, descriptionExtra).any { it != null }

    /**
     * Inflates with attachToRoot true, so the new row is already inside buttonsContainer; the
     * container background is also replaced whenever an action button is shown.
     */
    private fun addActionButton(button: Button.ActionButton) {
        inflate(
            ViewBottomSheetActionButtonBinding::class,
            LayoutInflater.from(binding.buttonsContainer.context),
            binding.buttonsContainer,
            true
        )
            .apply {
                binding.buttonsContainer.background = getDrawable(R.drawable.showcase_button_bg)
                actionButton.text = button.text
                actionButton.setOnSingleClickListener {
                    // Dismissal is requested before the action runs; with dismissOnClick false the
                    // action still runs and the sheet stays open.
                    if (button.dismissOnClick) dismiss()
                    button.action()
                }
            }
    }

    private fun addDialogButton(button: Button.DialogButton) {
        inflate(
            ViewBottomSheetButtonBinding::class,
            LayoutInflater.from(binding.buttonsContainer.context),
            binding.buttonsContainer,
            true
        )
            .apply {
                image.setNonNullOrHide(button.icon) { icon ->
                    setImageResource(icon)
                }
                title.text = button.text
                // getColor turns the color resource id into a color value before it is applied.
                title.setTextColor(getColor(button.color))
                root.setOnSingleClickListener {
                    if (button.dismissOnClick) dismiss()
                    button.action()
                }
            }
    }

    /**
     * With HTML on, the text is turned into a String first, so spans on a CharSequence description
     * are lost. It is then parsed in legacy mode, with CustomTagHandler receiving tags the parser
     * doesn't handle, and LinkMovementMethod makes the links tappable. Without HTML the
     * CharSequence is set as given, keeping its spans.
     */
    private fun bindText(textView: TextView, charSequence: CharSequence?, isHtmlFormatted: Boolean) {
        textView.setNonNullOrHide(charSequence) { nonNullText ->
            if (isHtmlFormatted) {
                text = HtmlCompat.fromHtml(
                    nonNullText.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    null,
                    CustomTagHandler()
                )
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                text = charSequence
            }
        }
    }

    /**
     * Clearing first keeps repeated calls from stacking rows. Dialog buttons come first in list
     * order, then only the first action button. Example: [Dialog A, Action X, Dialog B, Action Y]
     * renders A, B, X and drops Y.
     */
    private fun renderButtons() {
        binding.buttonsContainer.removeAllViews()
        binding.buttonsContainer.isVisible = buttons.isNotEmpty()

        buttons.filterIsInstance<Button.DialogButton>().forEach {
            addDialogButton(it)
        }
        buttons.filterIsInstance<Button.ActionButton>().firstOrNull()?.let {
            addActionButton(it)
        }
    }

    /**
     * Each Image becomes its own view, added in list order; the container is hidden when the list
     * is empty.
     */
    private fun renderImages() {
        binding.imagesContainer.removeAllViews()
        binding.imagesContainer.isVisible = images.isNotEmpty()

        images
            .map {
                AppCompatImageView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Inside apply, it still refers to the Image from map, not the view, so
                        // positionCenter comes from the model.
                        gravity = if (it.positionCenter) Gravity.CENTER else Gravity.START
                    }
                    setImageResource(it.icon)
                }
            }
            .forEach(binding.imagesContainer::addView)
    }

    /**
     * A cancel from back or an outside touch normally also ends in a dismiss, so both callbacks
     * can run for one close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = inflate(DialogBottomSheetCommonBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated after a rotation or a process restore without its buttons and actions, which
        // can't be saved, so it closes rather than stay unable to act.
        if (savedInstanceState != null) dismiss()

        // Binding still runs after the dismiss above, since dismiss does not leave this method.
        bindText(binding.title, title, isHtmlFormatted)
        bindText(binding.description, description, isHtmlFormatted)
        // Line spacing is only touched when the matching text exists.
        if (description != null) {
            binding.description.setLineSpacing(0f, descriptionLineSpacing)
        }
        bindText(binding.additionalDescription, descriptionExtra, isHtmlFormatted)
        if (descriptionExtra != null) {
            binding.additionalDescription.setLineSpacing(0f, descriptionLineSpacing)
        }

        // Text and dialog buttons are separated either by the divider or by a plain space
        val isDividerNeeded =
            hasAnyText &&
                hasDialogButtons
        // Example: a title plus one dialog button with isDividerVisible true shows the divider and
        // hides the space. With no dialog buttons, both stay hidden.
        binding.divider.isVisible = isDividerNeeded && isDividerVisible
        binding.space.isVisible = isDividerNeeded && !isDividerVisible

        renderImages()
        renderButtons()
    }

    /**
     * Both subtypes share text, dismissOnClick and action; DialogButton adds an optional icon and
     * a color resource.
     */
    sealed class Button {
        abstract val action: () -> Unit

        abstract val dismissOnClick: Boolean

        abstract val text: String

        data class ActionButton(
            override val text: String,
            override val dismissOnClick: Boolean = true,
            override val action: () -> Unit = {}
        ) : Button()

        data class DialogButton(
            override val text: String,
            @DrawableRes val icon: Int?,
            @ColorRes val color: Int,
            override val dismissOnClick: Boolean = true,
            override val action: () -> Unit = {}
        ) : Button()
    }

    /**
     * The constructor is private, so a Builder exists only inside the companion build(), which
     * builds right after init runs.
     */
    class Builder private constructor(private val context: Context) {
        private var title: String? = null
        private var description: CharSequence? = null
        private var descriptionExtra: String? = null
        private val buttons: MutableList<Button> = mutableListOf()
        private val images: MutableList<Image> = mutableListOf()
        private var isCancelable: Boolean = true
        private var htmlFormatted: Boolean = false
        private var isDividerVisible: Boolean = true
        private var onCancelAction: () -> Unit = {}
        private var onDismissAction: () -> Unit = {}

        /**
         * Copies every collected value into a new fragment. isCancelable is the DialogFragment
         * property itself, not an argument delegate.
         */
        private fun build(): CommonBottomSheetDialog {
            return CommonBottomSheetDialog().also {
                it.title = title
                it.description = description
                it.descriptionExtra = descriptionExtra
                it.isHtmlFormatted = htmlFormatted
                it.isCancelable = isCancelable
                it.onCancelAction = onCancelAction
                it.onDismissAction = onDismissAction
                it.buttons.addAll(buttons)
                it.images.addAll(images)
                it.isDividerVisible = isDividerVisible
            }
        }

        /**
         * Any number can be added, but renderButtons shows only the first one.
         */
        fun actionButton(
            text: String,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) {
            buttons.add(Button.ActionButton(text, dismiss, action))
        }

        fun actionButton(
            @StringRes text: Int,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) {
            actionButton(context.getString(text), dismiss, action)
        }

        /**
         * Calling it with no argument sets description back to null, which hides the view.
         */
        fun description(description: CharSequence? = null) {
            this.description = description
        }

        fun description(@StringRes description: Int) {
            this.description = context.getString(description)
        }

        /**
         * As with description, the no-argument call sets the extra text back to null.
         */
        fun descriptionExtra(descriptionExtra: String? = null) {
            this.descriptionExtra = descriptionExtra
        }

        fun descriptionExtra(@StringRes descriptionExtra: Int) {
            this.descriptionExtra = context.getString(descriptionExtra)
        }

        /**
         * Resource overloads resolve strings with the Builder's context at configuration time, not
         * when the dialog is shown.
         */
        fun dialogButton(
            @StringRes text: Int,
            @ColorRes color: Int,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) {
            dialogButton(context.getString(text), color, icon, dismiss, action)
        }

        fun dialogButton(
            text: String,
            @ColorRes color: Int,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) {
            buttons.add(
                Button.DialogButton(text, icon, color, dismiss, action)
            )
        }

        fun htmlFormatted() {
            this.htmlFormatted = true
        }

        /**
         * Clears the list first, so only the last image() call is kept; positionCenter keeps its
         * default of true.
         */
        fun image(@DrawableRes icon: Int) {
            images.clear()
            images.add(Image(icon))
        }

        fun negativeButton(
            text: String,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) {
            // Negative and positive buttons are dialog buttons that differ only in color,
            // R.color.red here and R.color.brand_blue below.
            dialogButton(text, R.color.red, icon, dismiss, action)
        }

        fun negativeButton(
            @StringRes text: Int,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) {
            negativeButton(context.getString(text), icon, dismiss, action)
        }

        /**
         * With cancelable false, back and outside touches don't cancel, so onCancelAction doesn't
         * run from them.
         */
        fun nonCancelable() {
            isCancelable = false
        }

        fun onCancel(action: () -> Unit) {
            onCancelAction = action
        }

        fun onDismiss(action: () -> Unit) {
            onDismissAction = action
        }

        fun positiveButton(
            text: String,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) {
            dialogButton(text, R.color.brand_blue, icon, dismiss, action)
        }

        fun positiveButton(
            @StringRes text: Int,
            @DrawableRes icon: Int? = null,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) {
            positiveButton(context.getString(text), icon, dismiss, action)
        }

        /**
         * Only matters when text and dialog buttons are both present; false shows the plain space
         * instead of the divider.
         */
        fun setDividerVisible(isVisible:Boolean){
            this.isDividerVisible = isVisible
        }

        fun title(title: String? = null) {
            this.title = title
        }

        fun title(@StringRes title: Int) {
            this.title = context.getString(title)
        }

        companion object {
            /**
             * Runs init on a fresh Builder, then returns the built dialog; the caller still has to
             * show it.
             */
            fun build(context: Context, init: Builder.() -> Unit): CommonBottomSheetDialog {
                return Builder(context).apply(init).build()
            }
        }
    }

    /**
     * The Builder always relies on the default, so every image it adds is centered.
     */
    private data class Image(
        @DrawableRes val icon: Int,
        val positionCenter: Boolean = true
    )
}

/*
 * Epoxy-driven, read-only phone number field showing a contact photo or name initials beside it.
 * setState converts a PhoneNumberInputViewState into a TextInputViewState and applies it. That
 * step configures the title, icons and mask, makes the field non-editable and refreshes styling
 * through the style provider. The mask delegate sends formatted and extracted text to the two
 * change callbacks, and the style provider reads the current placeholder field lazily. Taps are
 * handled by a foreground overlay view rather than by the text field.
 */
package com.zalsavel.uicomponent.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.library.image.loader.CircularTransform
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.text.toAcronym
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewImagePhoneInputBinding
import com.zalsavel.uicomponent.input.delegate.MaskFormatterTextInputDelegate
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.styleprovider.BrandedInputStyleProvider
import com.zalsavel.uicomponent.input.styleprovider.InputStyleProvider
import com.zalsavel.uicomponent.input.utils.applyInputTextIfValuesWithoutSpacesDiffer
import com.zalsavel.uicomponent.input.utils.applyKeyboard
import com.zalsavel.uicomponent.input.utils.applyTitle
import com.zalsavel.uicomponent.input.utils.setOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PhoneNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewImagePhoneInputBinding
    private val styleProvider: InputStyleProvider
    private val maskDelegate: MaskFormatterTextInputDelegate

    /**
     * Stays null until the first setState. While it is null, style updates triggered by the mask
     * delegate do nothing.
     */
    private var textInputState: TextInputViewState? = null
    /**
     * Read on demand by the style provider's placeholderProvider lambda, so it always reflects the
     * most recently applied state.
     */
    private var placeholder: String? = null

    /**
     * The receiver is the formatted text and the Boolean is the focus flag, both passed on from
     * the mask delegate's changeListener.
     */
    @set:CallbackProp
    var formattedChangeListener: (String.(Boolean) -> Unit)? = null

    @set:CallbackProp
    var extractedChangeListener: (String.(Boolean) -> Unit)? = null

    /**
     * A non-null value puts a single-click handler on the foreground overlay. Null removes the
     * handler and makes the overlay non-clickable.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                binding.viewClickableForeground.setOnSingleClickListener { value() }
            } else {
                binding.viewClickableForeground.setOnClickListener(null)
                binding.viewClickableForeground.isClickable = false
            }
        }

    /**
     * The binding must be inflated first, because both createStyleProvider and createMaskDelegate
     * read views from it.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewImagePhoneInputBinding::class.inflate(inflater, this, true)

        styleProvider = createStyleProvider()
        maskDelegate = createMaskDelegate()

        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
    }

    private fun createStyleProvider() =
        BrandedInputStyleProvider(
            root = binding.root,
            input = binding.input,
            title = binding.title,
            underline = binding.underline,
            bottomMessage = binding.bottomMessage,
            icons = mapOf(
                InputStyleProvider.IconType.Lock to binding.lockIcon,
                InputStyleProvider.IconType.Progress to binding.progress,
                InputStyleProvider.IconType.Info to binding.infoIcon,
                InputStyleProvider.IconType.CreateCustom(binding.customIcon)
            ),
            placeholderProvider = { placeholder }
        )

    /**
     * On a focus-triggered update, the current state's hint and style are reapplied, with
     * animation only when the field is focused.
     */
    private fun createMaskDelegate() =
        MaskFormatterTextInputDelegate(
            input = binding.input,
            updateStyleTriggered = { focus ->
                textInputState?.run {
                    styleProvider.update(
                        hint = hint,
                        style = style,
                        animate = focus
                    )
                }
            },
            changeListener = { formatted, extracted, isFocused ->
                formattedChangeListener?.invoke(formatted, isFocused)
                extractedChangeListener?.invoke(extracted, isFocused)
            }
        )

    private fun setTextInputState(newState: TextInputViewState) {
        val previousState = textInputState
        textInputState = newState
        // Set first, before the mask listener is prepared with the same mask later in this method.
        maskDelegate.previousMask = newState.properties.mask

        // The text is applied while listeners are released, and they are reinstalled afterwards
        // only when the style is not Locked.
        maskDelegate.releaseListeners()
        binding.title.applyTitle(newState.options, newState.title)
        setOptions(binding.infoIcon, binding.customIcon, newState.options)
        binding.input.applyKeyboard(
            keyboardType = newState.properties.keyboard,
            hasMask = newState.properties.mask != null
        )
        // Overrides the input type set by applyKeyboard and disables focus, so the user cannot
        // type here; the text changes only through new state.
        binding.input.inputType = InputType.TYPE_NULL
        binding.input.setFocusable(false)
        binding.input.isFocusableInTouchMode = false
        maskDelegate.prepareMaskedChangeListener(newState.properties.mask)
        // A custom placeholder takes precedence. Otherwise the delegate's placeholder is read
        // after it has been prepared with the new mask.
        placeholder = newState.properties.customPlaceholder ?: maskDelegate.placeholder
        binding.input.applyInputTextIfValuesWithoutSpacesDiffer(newState, previousState)
        // For Locked styles no listeners are installed, so text changes reach neither change
        // callback.
        if (newState.style !is TextInputStyle.Locked) {
            maskDelegate.installListeners(newState.properties.mask)
        }
        // Applied without animation; animated updates come only from focus-triggered updates in
        // the mask delegate.
        styleProvider.update(
            hint = newState.hint,
            style = newState.style,
            animate = false
        )
        binding.underline.setVisibility(if (newState.options.isUnderlineVisible) VISIBLE else GONE)
    }

    @ModelProp
    fun setState(state: PhoneNumberInputViewState) {
        // The title is the contact name unless that is null or blank. For example, a contactName
        // of "  " falls back to the phone_number_title string.
        val inputNiblId = state.contactName?.takeIf { it.isNotBlank() } ?: binding.root.getString(
            R.string.phone_number_title)
        // Passes TextInputKeyboard.None, consistent with the field being non-editable.
        setTextInputState(state.toPhoneTextInputState(inputNiblId, keyboard = TextInputKeyboard.None))
        val nameExist = state.contactName?.isNotBlank() ?: false
        val photoUrlExists = state.contactPhotoUri?.isNotBlank() ?: false
        // A photo URI takes precedence over the name: when both are present, the photo is shown
        // and the initials are hidden.
        if (photoUrlExists) {
            binding.imagePhoto.setVisibility(VISIBLE)
            binding.textIcon.setVisibility(GONE)
            // The avatar placeholder is shown while the image loads, and the loaded image is
            // center-cropped and then made circular.
            binding.imagePhoto.loadImageDeprecated(state.contactPhotoUri)
                .placeholder(R.drawable.icon_avatar_in_circle_blue_round)
                .transform(CenterCrop())
                .transform(CircularTransform())
                .into(binding.imagePhoto)
        } else if (nameExist) {
            // Shows the name's acronym in place of a photo.
            binding.textIcon.setText(state.contactName?.toAcronym())
            binding.imagePhoto.setVisibility(GONE)
            binding.textIcon.setVisibility(VISIBLE)
        } else{
            // With neither a photo nor a name, both avatar views are hidden.
            binding.imagePhoto.setVisibility(GONE)
            binding.textIcon.setVisibility(GONE)
        }
    }

}

/**
 * Maps each PhoneNumberInputStyle case one-to-one onto a TextInputStyle, keeping the error
 * message. The result always uses the phone mask and the pick-contact custom icon, and the phone
 * number becomes the text.
 */
fun PhoneNumberInputViewState.toPhoneTextInputState(title: String, keyboard: TextInputKeyboard): TextInputViewState {
  return TextInputViewState(
    title = title,
    text = phoneNumber,
    style = when (style) {
      PhoneNumberInputStyle.Correct -> TextInputStyle.Correct
      PhoneNumberInputStyle.Default -> TextInputStyle.Default
      is PhoneNumberInputStyle.Error -> TextInputStyle.Error(style.message)
      // Each mapping creates a new Locked instance.
      PhoneNumberInputStyle.Locked -> TextInputStyle.Locked()
    },
    options = TextInputOptions(
      false,
      custom = TextInputOptions.Custom(R.drawable.icon_pick_contact_26dp)
    ),
    properties = TextInputProperties(
      keyboard = keyboard,
      mask = TextInputMask.Phone()
    )
  )
}

/*
 * Renders an error block with a header icon, title, description and action button as a full-width,
 * wrap-height Epoxy model view. The constructor inflates the binding, sets padding from dp values
 * and routes the button's clicks through the clickListener property. Each @ModelProp setter
 * changes one part of the bound views. setErrorColorSchema recolors everything at once from theme
 * attributes, and setFullScreen changes only the top padding.
 */
package com.zalsavel.design.kit.components.partsforerror

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.components.buttons.payment.Margins
import com.zalsavel.design.kit.databinding.ViewPartsForErrorBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
public class PartsForErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    DesignKitComponent {

    private val binding: ViewPartsForErrorBinding

    /**
     * Stored in pixels because setFullScreen chooses between them after init.
     */
    private val defaultPadding: Int
    private val fullScreenPadding: Int

    /**
     * The button's lambda reads this at click time, so it can be replaced or cleared after init;
     * when it is null, clicks do nothing.
     */
    @set:CallbackProp
    public var clickListener: (() -> Unit)? = null

    init {
        // Inflates the layout and attaches it to this view
        binding = inflate(ViewPartsForErrorBinding::class, LayoutInflater.from(context), this, true)
        defaultPadding = dpToPx(24)
        fullScreenPadding = dpToPx(82)
        val horizontalPadding = dpToPx(32)

        setPadding(
            horizontalPadding,
            defaultPadding,
            horizontalPadding,
            defaultPadding
        )
        with(binding) {
            buttonAction.setMargins(Margins(16, 7, 16, 9))
            buttonAction.setButtonEnabled(true)
            buttonAction.clickListener = {
                clickListener?.invoke()
            }
        }
    }

    @ModelProp
    public fun setTitle(title: TextResource) {
        binding.textTitle.text = title.toCharSequenceOrNull(binding.textTitle.context)
    }

    @ModelProp
    public fun setDescription(description: TextResource) {
        binding.textDescription.text = description.toCharSequenceOrNull(binding.textDescription.context)
    }

    @ModelProp
    public fun setActionText(actionText: TextResource) {
        binding.buttonAction.setButtonText(actionText)
    }

    @ModelProp
    public fun setErrorColorSchema(schema: ErrorColorSchema) {
        binding.run {
            // Colors come from theme attributes resolved against this view, so they follow the
            // current theme; the icon is a direct drawable resource.
            root.setBackgroundColor(requireColorFromAttr(schema.backgroundColorAttr))
            buttonAction.setMode(schema.buttonMode)
            imageHeader.setImageResource(schema.iconRes)
            textTitle.setTextColor(requireColorFromAttr(schema.titleColorAttr))
            textDescription.setTextColor(requireColorFromAttr(schema.descriptionColorAttr))
        }
    }

    @ModelProp
    public fun setFullScreen(isFullScreen: Boolean) {
        val verticalPadding = if (isFullScreen) {
            fullScreenPadding
        } else {
            defaultPadding
        }
        // Only the top edge changes: full screen gives 82dp on top, while the bottom stays at the
        // 24dp set in init and the sides stay at 32dp.
        setPadding(
            paddingLeft,
            verticalPadding,
            paddingRight,
            paddingBottom
        )
    }

    @ModelProp
    public fun setIconVisible(isIconVisible: Boolean) {
        // Setting this to false makes the icon GONE, so its space collapses.
        binding.imageHeader.isVisible = isIconVisible
    }
}

/*
 * Shows one family member card: an avatar image and a name, or two skeleton placeholders while
 * loading. Epoxy calls the ModelProp setters with values from the model. setLoading swaps the
 * skeletons and the real content, setAllEnabled dims the whole view, and setMarginEnd rewrites its
 * layout params. Clicks anywhere on the view go to clickListener as it stands at click time. Both
 * skeleton backgrounds are built once in init and share one fill color.
 */
package com.zalsavel.feature.myfamily.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.design.kit.R
import com.zalsavel.feature.myfamily.databinding.ViewFamilyMemberBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.updateSkeletonAnimation
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr

/**
 * A [androidx.constraintlayout.widget.ConstraintLayout] sub-class that renders a family member.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class FamilyMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = inflate<ViewFamilyMemberBinding>(attachToRoot = true)

    init {
        // The listener is registered on the view itself, not on a child, so the whole card is the
        // touch target.
        setOnSingleClickListener { clickListener?.invoke() }
        // Set the colors and shapes for skeleton states
        val baseColor = requireColorStateListFromAttr(R.attr.color_gray_50)
        binding.viewAvatarSkeleton.background = MaterialShapeDrawable().apply {
            // PILL gives fully rounded ends, so the avatar skeleton matches a round avatar.
            setCornerSize(ShapeAppearanceModel.PILL)
            fillColor = baseColor
        }
        binding.viewNameSkeleton.background = MaterialShapeDrawable().apply {
            setCornerSize(dpToPxPrecisely(2))
            fillColor = baseColor
        }
    }

    @ModelProp
    fun setAllEnabled(isEnabled: Boolean) {
        // This changes only opacity: a disabled member stays visible at half alpha, and its clicks
        // still reach the listener.
        alpha = if (isEnabled) 1.0f else 0.5f
    }

    @ModelProp
    fun setImage(image: FamilyMemberViewState.Image?) {
        with(binding.imageAvatar) {
            // A null image clears any drawable loaded earlier, so a reused view does not keep
            // showing another member's avatar.
            if (image == null) {
                setImageDrawable(null)
            } else {
                loadImage(
                    imageUrl = image.url,
                    placeholder = image.placeholder,
                )
            }
        }
    }

    @ModelProp
    fun setLoading(isLoading: Boolean) {
        // Skeletons and real content are mutually exclusive. True shows both skeletons and hides
        // the avatar and name; false does the reverse.
        binding.viewAvatarSkeleton.isVisible = isLoading
        binding.viewNameSkeleton.isVisible = isLoading
        // Update the skeleton animation
        binding.viewAvatarSkeleton.updateSkeletonAnimation(isLoading)
        binding.viewNameSkeleton.updateSkeletonAnimation(isLoading)
        // Hide or show image and text
        binding.imageAvatar.isVisible = !isLoading
        binding.textName.isVisible = !isLoading
    }

    @ModelProp
    fun setMarginEnd(value: Int) {
        // The value is in dp. For example, the list controller's 28 becomes 28 dp in pixels for
        // the current screen density.
        val marginPx = dpToPx(value)
        val params = layoutParams as ViewGroup.LayoutParams
        (params as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, marginPx, 0)
        // Start, top and bottom margins are reset to 0. Assigning the params back makes the view
        // lay out again with the new margin.
        layoutParams = params
    }

    @ModelProp
    fun setName(name: TextResource) {
        // When toCharSequenceOrNull returns null, the name text is left empty.
        binding.textName.text = name.toCharSequenceOrNull(context)
    }

    /**
     * The member was clicked.
     */
    @CallbackProp
    var clickListener: (() -> Unit)? = null
}

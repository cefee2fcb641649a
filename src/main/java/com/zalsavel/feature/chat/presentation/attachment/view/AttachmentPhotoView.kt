/*
 * Shows a local image file as a fixed-size thumbnail in an Epoxy list and reports taps through an
 * optional callback. Epoxy sets the path and callback props on bind. setPath loads the file, names
 * the image for shared-element transitions and installs the click listener. The listener reads
 * onClickListener only at tap time, so a callback bound after setPath still fires.
 */
package com.zalsavel.feature.chat.presentation.attachment.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.databinding.ItemAttachPhotoBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import java.io.File

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AttachmentPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // A freshly constructed view has no layout params yet
        layoutParams = ((layoutParams as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(0, 0)).apply {
            width = dpToPx(96)
            height = dpToPx(80)
        }
    }

    private val binding = inflate<ItemAttachPhotoBinding>(
        attachToRoot = true
    )

    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    @ModelProp
    fun setPath(path: String) {
        binding.imagePhoto.loadImage(File(path)) {
            // The placeholder drawable shows until the file is loaded.
            placeholder(R.drawable.image_client_message_placeholder)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The path gives each distinct file its own transition name.
            binding.imagePhoto.transitionName = path
        }
        setOnSingleClickListener {
            onClickListener?.invoke()
        }
    }

}

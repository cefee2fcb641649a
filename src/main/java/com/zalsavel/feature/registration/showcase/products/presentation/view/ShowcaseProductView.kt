/*
 * Shows a product image loaded from a design URL, together with a click listener. setDesignUrl
 * loads the image center-cropped and passes dpToPx(8) as the second argument. The click setter
 * stores the listener for the getter and attaches it to the image view only, so the outer layout
 * gets no click handler of its own.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.registration.databinding.ViewShowcaseProductBinding
import com.zalsavel.library.image.loader.loadImageCenterCrop
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
internal class ShowcaseProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewShowcaseProductBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var onClickListener: KeyedClickListener? = null

    fun getOnClickListener() = onClickListener

    @ModelProp
    fun setDesignUrl(designUrl: String) {
        binding.imageProduct.loadImageCenterCrop(designUrl, dpToPx(8))
    }

    /**
     * Epoxy resets this to null on recycle, which clears the stored field and passes null on to
     * the image's click setter.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnClickListener(value: KeyedClickListener?) {
        onClickListener = value
        binding.imageProduct.setOnSingleClickListener(value)
    }
}

/*
 * Fills its parent in both width and height with the inflated spinner layout. It has no setters,
 * so Epoxy models of this view carry no properties and differ only by their id.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.registration.databinding.ViewSpinnerBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewSpinnerBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
}

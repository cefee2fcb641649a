/*
 * A ConstraintLayout that inflates the scan error layout into itself and exposes its back icon and
 * three action containers as public fields. It adds no behaviour of its own, so callers wire up
 * any interaction.
 */
package com.zalsavel.feature.codescan.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.feature.codescan.databinding.ViewCodeScanErrorBinding
import com.zalsavel.library.presentation.extensions.inflate

class CodeScanErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated children join this view during construction, before
     * the fields below read them.
     */
    private val binding = inflate(ViewCodeScanErrorBinding::class, LayoutInflater.from(getContext()), this, true)

    /**
     * These are read once from the binding and exposed as plain vals.
     */
    val errorIconBack: ImageView = binding.errorIconBack
    val containerRepeatButton: LinearLayout = binding.containerRepeatButton
    val containerSearchButton: LinearLayout = binding.containerSearchButton
    val containerPayByRequisites: LinearLayout = binding.containerPayByRequisites
}

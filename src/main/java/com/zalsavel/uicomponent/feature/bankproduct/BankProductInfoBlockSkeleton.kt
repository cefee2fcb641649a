/*
 * Placeholder view that only inflates an info-block skeleton layout into itself, with no data or
 * behaviour of its own.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.LayoutBankProductInfoBlockSkeletonBinding

class BankProductInfoBlockSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The binding is not kept because nothing is set on it afterwards.
        inflate(LayoutBankProductInfoBlockSkeletonBinding::class, LayoutInflater.from(context), this, true)
    }
}

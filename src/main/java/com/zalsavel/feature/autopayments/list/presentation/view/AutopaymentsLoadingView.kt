package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsLoadingBinding

/**
 * Skeleton screen of the autopayments list; skeletons are the rows that the state delegate animates.
 */
class AutopaymentsLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val binding = ViewAutopaymentsLoadingBinding.inflate(LayoutInflater.from(context), this)

    val skeletons: List<View> = binding.skeletons.children.toList()
}

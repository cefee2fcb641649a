/*
 * Error-state container for info blocks. It inflates its layout into itself, stacks children
 * vertically, and keeps the binding public so callers can reach its views.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.LayoutBankProductInfoBlockErrorBinding

class BankProductInfoBlocksError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = inflate(LayoutBankProductInfoBlockErrorBinding::class, LayoutInflater.from(context), this, true)

    init{
        // This runs after the binding initializer above, because property initializers and init
        // blocks execute in declaration order.
        orientation = LinearLayout.VERTICAL
    }

}

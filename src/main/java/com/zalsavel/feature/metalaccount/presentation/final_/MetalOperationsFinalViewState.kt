/*
 * Carries two optional amount texts and a required theme attribute for the background color.
 */
package com.zalsavel.feature.metalaccount.presentation.final_

import androidx.annotation.AttrRes

data class MetalOperationsFinalViewState(

    val metalAmountText: String? = null,

    val sourceAmountText: String? = null,

    @AttrRes
    val backgroundColorAttrId: Int
    
)

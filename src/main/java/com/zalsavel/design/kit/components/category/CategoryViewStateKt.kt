@file:JvmName("CategoryViewStateKt")

package com.zalsavel.design.kit.components.category

import androidx.annotation.ColorInt

// Factory Function

@Suppress("FunctionName")
public inline operator fun CategoryViewState.Companion.invoke(
    isActive: Boolean,
    isEnabled: Boolean,
    @ColorInt color: Int,
    title: String,
    amount: String,
    percents: String
): CategoryViewStateDefaultImpl = CategoryViewStateDefaultImpl(
    /* isActive = */ isActive,
    /* isEnabled = */ isEnabled,
    /* colorInt = */ color,
    /* title = */ title,
    /* amount = */ amount,
    /* percents = */ percents
)

/*
 * Null-tolerant checks on a caption style: each is-property returns false for null or for another
 * subclass, and asNormalOrNull casts to Normal or yields null.
 */
@file:JvmName("CaptionViewStateKt")

package com.zalsavel.design.kit.components.caption

val CaptionViewStyle?.isNormal: Boolean
    get() = this != null && this is CaptionViewStyle.Normal

val CaptionViewStyle?.isFocus: Boolean
    get() = this != null && this is CaptionViewStyle.Focus

val CaptionViewStyle?.isError: Boolean
    get() = this != null && this is CaptionViewStyle.Error

fun CaptionViewStyle?.asNormalOrNull(): CaptionViewStyle.Normal? = this as? CaptionViewStyle.Normal

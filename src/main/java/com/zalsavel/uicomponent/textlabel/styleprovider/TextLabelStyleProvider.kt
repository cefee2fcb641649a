/*
 * Contract for restyling a text label from a Style; update defaults to no animation.
 */
package com.zalsavel.uicomponent.textlabel.styleprovider

import androidx.annotation.AttrRes

import com.zalsavel.uicomponent.textlabel.TextLabelViewState

interface TextLabelStyleProvider {
    fun setErrorColor(@AttrRes colorRes: Int)

    fun update(style: TextLabelViewState.Style, animate: Boolean = false)
}

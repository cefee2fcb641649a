/*
 * Defines the styler contract: color settings and update, which restyles an input from a hint and
 * a TextInputStyle.
 */
package com.zalsavel.uicomponent.input.styleprovider

import android.view.View
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

interface InputStyleProvider {
    var hintColorAttr: Int
    var textColorRes: Int
    var underlineFocusedColorAttr: Int
    var underlineDefaultColorAttr: Int

    var iconTintColorAttr: Int
    var errorColorAttr: Int

    fun update(hint: String?, style: TextInputStyle, animate: Boolean = false)

    sealed class IconType {
        object Progress : IconType()
        object Lock : IconType()
        object Info : IconType()

        data class Custom(val id: String) : IconType()

        companion object {
            /**
             * Keys a Custom type by the view's id as a string, so views sharing an id give equal
             * keys.
             */
            fun CreateCustom(view: View) = Custom(view.id.toString()) to view
        }
    }
}

/*
 * Sets a view's padding from ViewSpaces, converting each side with dpToPx.
 */
package com.zalsavel.uicomponent.model

import android.view.View
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.library.resources.extensions.dpToPx

/**
 * Метод задания отступов для View
 *
 * @param spaces конфигурация отступов
 */
@SoftDeprecated(
    message = "Легаси компонент. Новый находится в com.zalsavel.design.kit.entity.ViewSpaces",
)
fun View.setPadding(spaces: ViewSpaces) {
    spaces.apply {
        // Inside apply, this call resolves to View's four-Int setPadding, not to this extension,
        // so it does not recurse.
        setPadding(
            dpToPx(left),
            dpToPx(top),
            dpToPx(right),
            dpToPx(bottom)
        )
    }
}

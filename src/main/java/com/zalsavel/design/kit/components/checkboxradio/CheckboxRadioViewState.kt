/*
 * Holds the state a CheckboxRadioView is built from. Title, size and toggle type must always be
 * given. The rest have defaults: unchecked, no description, empty icon, not loading, whole row
 * clickable and description not clickable.
 */
package com.zalsavel.design.kit.components.checkboxradio

import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.EMPTY
import com.zalsavel.library.resources.TextResource

/**
 * Stores state for the [CheckboxRadioView]
 */
data class CheckboxRadioViewState(
    val isChecked: Boolean = false,
    val title: TextResource,
    val description: TextResource? = null,
    val size: CheckboxRadioView.Size,
    val toggleType: CheckboxRadioView.ToggleType,
    val icon: DrawableResource = DrawableResource.EMPTY,
    val isLoading: Boolean = false,
    val isFullClickable: Boolean = true,
    val isDescriptionClickable: Boolean = false,
) {

    /**
     * Prints each of the nine properties in declaration order as name=value pairs. A property
     * added to the class must also be added here, or it will be missing from this text.
     */
    override fun toString(): String {
        return "CheckboxRadioViewState(" +
                "isChecked=$isChecked, " +
                "title=$title, " +
                "description=$description, " +
                "size=$size, " +
                "toggleType=$toggleType, " +
                "icon=$icon, " +
                "isLoading=$isLoading, " +
                "isFullClickable=$isFullClickable, " +
                "isDescriptionClickable=$isDescriptionClickable)"
    }
}

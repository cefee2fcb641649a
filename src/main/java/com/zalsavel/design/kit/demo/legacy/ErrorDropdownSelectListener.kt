/*
 * Singleton callback that receives the selected dropdown option, which may be null, and logs it at
 * debug level. The message embeds the option's toString output, or "null" when there is no option.
 */
package com.zalsavel.design.kit.demo.legacy

import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import timber.log.Timber

private object ErrorDropdownSelectListener : (DropdownOptionUiEntity?) -> Unit {
    override fun invoke(entity: DropdownOptionUiEntity?) = logSelectOption(entity)

    /**
     * Prints selected dropdown ui entity.
     */
    private fun logSelectOption(entity: DropdownOptionUiEntity?) {
        Timber.d("Error dropdown select option $entity")
    }
}

/*
 * Dropdown selection callback that logs the chosen option at debug level, shared through one
 * companion instance.
 */
package com.zalsavel.design.kit.demo.legacy

import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

import timber.log.Timber

internal class DefaultSize1DropdownSelectListener : (DropdownOptionUiEntity) -> Unit {

    /**
     * Calling the object as a function and calling logSelectedOption directly write the same log
     * line.
     */
    override fun invoke(entity: DropdownOptionUiEntity) = logSelectedOption(entity)

    fun logSelectedOption(entity: DropdownOptionUiEntity) {
        Timber.d("Default expanded size 1 dropdown select option $entity")

    }

    companion object {
        val instance =
            DefaultSize1DropdownSelectListener()
    }

}

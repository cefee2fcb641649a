/*
 * Singleton callback that takes a nullable checked flag and logs it at debug level; a null flag is
 * printed as "null".
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object DefaultCheckboxListener : (Boolean?) -> Unit {
    override fun invoke(isChecked: Boolean?) = logCheckboxChecked(isChecked)

    /**
     * Prints status of checkbox.
     */
    private fun logCheckboxChecked(isChecked: Boolean?) {
        Timber.d("Default checkbox is checked: $isChecked")
    }
}

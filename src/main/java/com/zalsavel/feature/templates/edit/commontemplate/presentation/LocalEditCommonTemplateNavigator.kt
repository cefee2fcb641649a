/*
 * Closes the edit screen by forwarding a back press to the injected host activity.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class LocalEditCommonTemplateNavigator @Inject constructor(
    private val activity: FragmentActivity
) {

    fun pop() {
        activity.onBackPressed()
    }
}

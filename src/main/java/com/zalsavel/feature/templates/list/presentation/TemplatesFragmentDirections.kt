/*
 * Builds the navigation action from the templates screen to editing a common template, reachable
 * only through the companion factory. The returned NavDirections pairs the edit_common_template
 * action id with a Bundle holding templateId.
 */
package com.zalsavel.feature.templates.list.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.templates.R

class TemplatesFragmentDirections private constructor() {
    private data class EditCommonTemplate(
        val templateId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.edit_common_template

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("templateId", this.templateId)
                return result
            }
    }

    companion object {
        fun editCommonTemplate(templateId: String): NavDirections = EditCommonTemplate(templateId)
    }
}

/*
 * Holds the single required templateId navigation argument and converts it to and from a Bundle
 * under the key "templateId". fromBundle rejects a bundle that lacks the key or maps it to null,
 * so a built instance always has a non-null id.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditCommonTemplateFragmentArgs(
    val templateId: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("templateId", templateId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCommonTemplateFragmentArgs {
            // Sets the loader used when the bundle reads its values.
            bundle.classLoader = EditCommonTemplateFragmentArgs::class.java.classLoader
            // A missing key is an error, since the argument has no default value.
            val templateId: String? = when {
                bundle.containsKey("templateId") -> {
                    bundle.getString("templateId")
                }
                else -> throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
            }
            // The key may be present with a null value, which is refused too.
            if (templateId == null) throw IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.")
            return EditCommonTemplateFragmentArgs(templateId)
        }
    }
}

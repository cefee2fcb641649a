/*
 * Holds the search screen's single navigation argument, the selection flag. It is written to and
 * read from a Bundle under the key "is_selection_on", and fromBundle falls back to false when that
 * key is absent.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AtmsAndOfficesSearchFragmentArgs(val isSelectionOn: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AtmsAndOfficesSearchFragmentArgs {
            bundle.classLoader = AtmsAndOfficesSearchFragmentArgs::class.java.classLoader
            return AtmsAndOfficesSearchFragmentArgs(
                if (bundle.containsKey("is_selection_on")) bundle.getBoolean("is_selection_on") else false
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_selection_on", isSelectionOn)
        return result
    }
}

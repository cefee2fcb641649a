/*
 * Carries four navigation options between a Bundle and typed fields. fromBundle reads each key
 * only when present and otherwise uses the same default as the constructor: selection off, no
 * office id, bottom navigation shown and offices not restricted. toBundle always writes all four
 * keys, so its output read back through fromBundle yields equal values.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root

import android.os.Bundle
import androidx.navigation.NavArgs

data class AtmsAndOfficesRootFragmentArgs(
    val isSelectionOn: Boolean = false,
    val officeRdmId: String? = null,
    val showBottomNavigation: Boolean = true,
    val showOnlyOffices: Boolean = false,
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AtmsAndOfficesRootFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(AtmsAndOfficesRootFragmentArgs::class.java.classLoader)
            return AtmsAndOfficesRootFragmentArgs(
                isSelectionOn = if (bundle.containsKey("is_selection_on")) {
                    bundle.getBoolean("is_selection_on")
                } else {
                    false
                },
                officeRdmId = if (bundle.containsKey("office_rdm_id")) {
                    // Even when the key exists, the stored value may be null, which is kept as is.
                    bundle.getString("office_rdm_id")
                } else {
                    null
                },
                showBottomNavigation = if (bundle.containsKey("show_bottom_navigation")) {
                    bundle.getBoolean("show_bottom_navigation")
                } else {
                    true
                },
                showOnlyOffices = if (bundle.containsKey("show_only_offices")) {
                    bundle.getBoolean("show_only_offices")
                } else {
                    false
                }
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_selection_on", isSelectionOn)
        // A null id is still written under its key, so fromBundle finds the key and reads back
        // null.
        result.putString("office_rdm_id", officeRdmId)
        result.putBoolean("show_bottom_navigation", showBottomNavigation)
        result.putBoolean("show_only_offices", showOnlyOffices)
        return result
    }
}

/*
 * Holds the one navigation argument of the documents screen and converts it to and from a Bundle
 * under the key "show_bottom_navigation". When the argument is absent, it defaults to true on both
 * the constructor path and the bundle path.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentsFragmentArgs(
    val showBottomNavigation: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentsFragmentArgs {
      bundle.setClassLoader(DocumentsFragmentArgs::class.java.classLoader)
      val __showBottomNavigation : Boolean
      // The containsKey check is needed because a bundle without the key would otherwise give
      // getBoolean's false. With the check, an empty bundle yields showBottomNavigation = true.
      if (bundle.containsKey("show_bottom_navigation")) {
        __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
      } else {
        __showBottomNavigation = true
      }
      return DocumentsFragmentArgs(__showBottomNavigation)
    }
  }
}

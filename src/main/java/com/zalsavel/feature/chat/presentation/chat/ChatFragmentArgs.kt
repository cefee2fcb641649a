/*
 * Moves the chat screen's only navigation argument, whether to show bottom navigation, into and
 * out of a Bundle under the key show_bottom_navigation.
 */
package com.zalsavel.feature.chat.presentation.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
  val showBottomNavigation: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      bundle.classLoader = ChatFragmentArgs::class.java.classLoader
      val __showBottomNavigation : Boolean
      if (bundle.containsKey("show_bottom_navigation")) {
        __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
      } else {
        // A missing key falls back to true, the same as the constructor default, so an empty
        // bundle shows bottom navigation.
        __showBottomNavigation = true
      }
      return ChatFragmentArgs(__showBottomNavigation)
    }
  }
}

/*
 * Builds the navigation action to the order-success destination. The companion factory wraps a
 * title and an array of info messages in a private NavDirections, which supplies the action ID and
 * a bundle built from them.
 */
package com.zalsavel.feature.additionalcard.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R
import java.util.Arrays

class AdditionalCardOrderFragmentDirections private constructor() {
  private data class PushAdditionalCardOrderSuccess(
    val title: String,
    val infoMessages: Array<String>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.push_additional_card_order_success

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Bundle keys match the parameter names.
        result.putString("title", this.title)
        result.putStringArray("infoMessages", this.infoMessages)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PushAdditionalCardOrderSuccess) return false
      if (this.title != other.title) return false
      // infoMessages is compared by array reference, not by content.
      if (this.infoMessages != other.infoMessages) return false
      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      // Arrays.hashCode hashes the messages by content, and the multiply by 31 combines that with
      // the title hash.
      result = 31 * result + Arrays.hashCode(infoMessages)
      return result
    }

    override fun toString(): String {
      // Arrays.toString prints the message contents instead of the array reference.
      return "PushAdditionalCardOrderSuccess(title=${title}, infoMessages=${Arrays.toString(infoMessages)})"
    }
  }

  companion object {
    fun pushAdditionalCardOrderSuccess(title: String, infoMessages: Array<String>): NavDirections = PushAdditionalCardOrderSuccess(title, infoMessages)
  }
}

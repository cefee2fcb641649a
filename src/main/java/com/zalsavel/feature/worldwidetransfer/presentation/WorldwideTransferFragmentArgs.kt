/*
 * Holds the two nullable navigation arguments of the worldwide transfer fragment and converts them
 * to and from a Bundle under the keys operationId and templateId. toBundle and fromBundle must use
 * the same keys for a round trip to work.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorldwideTransferFragmentArgs(
  val operationId: String?,
  val templateId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("operationId", this.operationId)
    result.putString("templateId", this.templateId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorldwideTransferFragmentArgs {
      // Both keys must be present, though their values may be null. A Bundle written by toBundle
      // always has both keys, because putString records the key even when the value is null.
      bundle.classLoader = WorldwideTransferFragmentArgs::class.java.classLoader
      val __operationId : String?
      if (bundle.containsKey("operationId")) {
        __operationId = bundle.getString("operationId")
      } else {
        throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
      }
      val __templateId : String?
      if (bundle.containsKey("templateId")) {
        __templateId = bundle.getString("templateId")
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      return WorldwideTransferFragmentArgs(__operationId, __templateId)
    }
  }
}

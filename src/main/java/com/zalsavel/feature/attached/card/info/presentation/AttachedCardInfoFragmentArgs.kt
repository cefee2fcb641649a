/*
 * Wraps the card's product id as a navigation argument stored under the "productId" key. toBundle
 * writes the id to a Bundle. fromBundle reads it back and throws IllegalArgumentException when the
 * key is missing or holds null, so every instance it builds has a non-null id.
 */
package com.zalsavel.feature.attached.card.info.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AttachedCardInfoFragmentArgs(
		val productId: String
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("productId", this.productId)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AttachedCardInfoFragmentArgs {
			bundle.classLoader = AttachedCardInfoFragmentArgs::class.java.classLoader
			val __productId: String?
			if (bundle.containsKey("productId")) {
				__productId = bundle.getString("productId")
				if (__productId == null) {
					throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
			}
			return AttachedCardInfoFragmentArgs(__productId)
		}
	}
}

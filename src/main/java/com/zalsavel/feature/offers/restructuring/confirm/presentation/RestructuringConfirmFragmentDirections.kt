/*
 * Builds the navigation action from the confirmation screen to the result screen and passes the
 * outcome as a boolean under the key success. Callers get actions only from the result factory,
 * because the outer class cannot be constructed.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class RestructuringConfirmFragmentDirections private constructor() {

    /**
     * Equality and hashing depend only on success, so two actions with the same outcome compare
     * equal.
     */
    private class ResultDirections(private val success: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.result

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putBoolean("success", success)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultDirections) return false

            return success == other.success
        }

        override fun hashCode(): Int {
            return if (success) 1 else 0
        }

        override fun toString(): String {
            return "Result(success=$success)"
        }
    }

    companion object {

        fun result(success: Boolean): NavDirections {
            return ResultDirections(success)
        }
    }
}

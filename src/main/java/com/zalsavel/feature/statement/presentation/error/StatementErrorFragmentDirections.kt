/*
 * Provides the only navigation action from the error screen to the statement success screen,
 * carrying the entered email as a string argument.
 */
package com.zalsavel.feature.statement.presentation.error

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.statement.R

class StatementErrorFragmentDirections private constructor() {
    companion object {
        fun statementSuccess(email: String): NavDirections = StatementSuccessAction(email)
    }

    private data class StatementSuccessAction(
        private val email: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.statement_success

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The key "email" must match the argument name the success destination reads.
                result.putString("email", this.email)
                return result
            }

        override fun toString(): String = "StatementSuccess(email=$email)"
    }
}

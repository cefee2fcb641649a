/*
 * Models the actions a statement button can offer. Each subclass supplies string resource IDs for
 * its button title and, where it has one, a message; the defaults pick the texts and callers may
 * override them.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

import androidx.annotation.StringRes
import com.zalsavel.feature.stateemployee.R

sealed class StatementActionsState {
    @get:StringRes
    abstract val buttonTitleId: Int

    /**
     * Null unless a subclass overrides it; Download does not, so it carries only a button title.
     */
    @get:StringRes
    open val messageId: Int? = null

    data class Email(
        @StringRes
        override val messageId: Int = R.string.state_employee_statement_check_data_description_5days,
        @StringRes
        override val buttonTitleId: Int = R.string.state_employee_statement_send_to_email
    ) : StatementActionsState()

    data class Remote(
        @StringRes
        override val messageId: Int = R.string.state_employee_statement_check_data_description,
        @StringRes
        override val buttonTitleId: Int = R.string.state_employee_statement_to_department
    ) : StatementActionsState()

    data class Download(
        @StringRes
        override val buttonTitleId: Int = R.string.state_employee_statement_create
    ) : StatementActionsState()
}

/*
 * Tells the subscription screen whether it creates or edits a subscription.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation

import androidx.annotation.Keep

@Keep
enum class EditMode {
    CREATE_SUBSCRIPTION,
    EDIT_SUBSCRIPTION,
}

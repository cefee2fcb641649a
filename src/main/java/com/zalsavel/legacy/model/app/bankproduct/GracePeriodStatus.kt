/*
 * Lists the three states a grace period can be in.
 */
package com.zalsavel.legacy.model.app.bankproduct

enum class GracePeriodStatus {
    ACTIVE, INACTIVE, UNUSED
}

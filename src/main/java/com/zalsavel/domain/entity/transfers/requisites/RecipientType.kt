/*
 * Closed hierarchy of recipient kinds: an individual, several company subtypes grouped under
 * Company, or Undefined.
 */
package com.zalsavel.domain.entity.transfers.requisites

sealed class RecipientType {
    object Individual : RecipientType()
    sealed class Company : RecipientType() {
        object Legal : Company()
        object Budget : Company()
        object InvestUk : Company()
        object InvestBroker : Company()
        object Tax : Company()
    }

    object Undefined : RecipientType()
}

/*
 * A header row for a field group that is never sent to the server. Its code comes from the group
 * id, so id "fees" gives "group_fees_header", and any regexp check on it passes.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

class GroupHeaderField(groupId: String,
                       val groupName: String,
                       sortOrder: Int,
                       val isDividerVisible: Boolean) : PaymentSchemeField("group_${groupId}_header",
        false, "", null, false, false, null,
        null, groupId, null, null, sortOrder) {
    override fun doesCurrentValueSatisfyRegexp(regexp: String) = true
}

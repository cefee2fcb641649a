/*
 * Describes a company recipient; absent requisites are an empty Optional, not null like the other
 * fields.
 */
package com.zalsavel.domain.entity.transfers.requisites

import com.gojuno.koptional.Optional

data class CompanyRecipient(
    val kpp: String?,
    val name: String?,
    val organizations: List<Organization>?,
    val isJku: Boolean,
    val requisites: Optional<SchemeRequisites>
)

/*
 * Pairs an Int count with an isShow flag as one value.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class NewPartnerPrograms(
        val count:Int,
        val isShow:Boolean
)

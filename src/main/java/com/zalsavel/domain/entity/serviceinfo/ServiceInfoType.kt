/*
 * Enumerates three transfer service kinds by name only.
 */
package com.zalsavel.domain.entity.serviceinfo

enum class ServiceInfoType {
    PhoneTransfer,
    ByRequisitesTransfer,
    InternalSbpTransfer
}

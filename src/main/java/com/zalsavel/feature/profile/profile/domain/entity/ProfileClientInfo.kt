/*
 * Holds a client's full name, a nullable phone, a status and a nullable list of info options.
 */
package com.zalsavel.feature.profile.profile.domain.entity

import com.zalsavel.domain.entity.clientinfo.ClientInfoOptions

data class ProfileClientInfo(
    val fullName: String,
    val phone: String?,
    val clientStatus: ClientStatus,
    val options: List<ClientInfoOptions>?
)

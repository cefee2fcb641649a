/*
 * Groups service display items under a group identifier and a displayed name.
 */
package com.zalsavel.feature.chooseservice.presentation.model

data class ServicesGroupUi(
    val groupId: String,
    val groupName: String,
    val services: List<ServiceUi>
)

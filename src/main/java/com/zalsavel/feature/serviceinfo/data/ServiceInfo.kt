/*
 * Builds the static tariffs-and-limits content for three transfer kinds, each as a ServiceInfo
 * made only of string resource ids. getServiceInfoByType is the one public entry point and picks a
 * private builder by type. Each builder returns a fresh object with a limits block followed by a
 * commission block. Nothing is cached between calls, so every lookup allocates new lists and new
 * random block ids.
 */
package com.zalsavel.feature.serviceinfo.data

import com.zalsavel.domain.entity.serviceinfo.InfoBlock
import com.zalsavel.domain.entity.serviceinfo.InfoSubBlock
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.domain.entity.serviceinfo.ServiceInfoType
import com.zalsavel.uicomponent.R
import java.util.UUID

/**
 * The limits block holds five sub-blocks, the last with only a title, and the commission block
 * holds two; all texts come from transfers_by_phone resources.
 */
private fun createPhoneTransferInfo(): ServiceInfo {
    // UUID.randomUUID runs once per block on every call, so two results of this builder never
    // share block ids; code that matches blocks by id must take both ids from the same instance.
    return ServiceInfo (
        serviceTitleResId = R.string.transfers_by_phone_service_information_title,
        blocks = listOf(
            InfoBlock(
                id = UUID.randomUUID().toString(),
                titleRes = R.string.common_limits,
                subBlocks = listOf(
                    InfoSubBlock(
                        titleRes = R.string.transfers_by_phone_info_block_1_sub_block_1_title,
                        textRes = R.string.transfers_by_phone_info_block_1_sub_block_1_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.transfers_by_phone_info_block_1_sub_block_2_title,
                        textRes = R.string.transfers_by_phone_info_block_1_sub_block_2_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.transfers_by_phone_info_block_1_sub_block_3_title,
                        textRes = R.string.transfers_by_phone_info_block_1_sub_block_3_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.transfers_by_phone_info_block_1_sub_block_4_title,
                        textRes = R.string.transfers_by_phone_info_block_1_sub_block_4_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.transfers_by_phone_info_block_1_sub_block_5_title
                    )
                )
            ),
            InfoBlock(
                id = UUID.randomUUID().toString(),
                titleRes = R.string.common_commission,
                subBlocks = listOf(
                    InfoSubBlock (
                        titleRes = R.string.transfers_by_phone_info_block_2_sub_block_1_title,
                        textRes = R.string.transfers_by_phone_info_block_2_sub_block_1_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.transfers_by_phone_info_block_2_sub_block_2_title,
                        textRes = R.string.transfers_by_phone_info_block_2_sub_block_2_text
                    )
                )
            )
        )
    )
}

/**
 * Same two-block layout with requisites resources: four limits sub-blocks, the fourth title-only
 * and relying on InfoSubBlock's default for textRes, then three commission sub-blocks that each
 * have a title and a text.
 */
private fun createByRequisitesTransferInfo(): ServiceInfo {
    // The title comes from a requisites-specific resource, while the internal SBP builder uses the
    // shared common_tarifs_and_limits_info title.
    return ServiceInfo (
        serviceTitleResId = R.string.requisites_transfer_service_information_title,
        blocks = listOf(
            InfoBlock(
                id = UUID.randomUUID().toString(),
                titleRes = R.string.common_limits,
                subBlocks = listOf(
                    InfoSubBlock(
                        titleRes = R.string.requisites_info_block_1_sub_block_1_title,
                        textRes = R.string.requisites_info_block_1_sub_block_1_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.requisites_info_block_1_sub_block_2_title,
                        textRes = R.string.requisites_info_block_1_sub_block_2_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.requisites_info_block_1_sub_block_3_title,
                        textRes = R.string.requisites_info_block_1_sub_block_3_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.requisites_info_block_1_sub_block_4_title,
                    )
                )
            ),
            InfoBlock(
                id = UUID.randomUUID().toString(),
                titleRes = R.string.common_commission,
                subBlocks = listOf(
                    InfoSubBlock(
                        titleRes = R.string.requisites_info_block_2_sub_block_1_title,
                        textRes = R.string.requisites_info_block_2_sub_block_1_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.requisites_info_block_2_sub_block_2_title,
                        textRes = R.string.requisites_info_block_2_sub_block_2_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.requisites_info_block_2_sub_block_3_title,
                        textRes = R.string.requisites_info_block_2_sub_block_3_text
                    )
                )
            )
        )
    )
}

/**
 * The limits block has the phone builder's shape, five sub-blocks with the fifth title-only; the
 * commission block holds a single sub-block built from the internal_transfer block_2_sub_block_2
 * resources.
 */
private fun createInternalSbpTransferInfo(): ServiceInfo {
    // Both blocks reuse the common_limits and common_commission titles, as the other two builders
    // do.
    return ServiceInfo (
        serviceTitleResId = R.string.common_tarifs_and_limits_info,
        blocks = listOf(
            InfoBlock(
                id = UUID.randomUUID().toString(),
                titleRes = R.string.common_limits,
                subBlocks = listOf(
                    InfoSubBlock(
                        titleRes = R.string.internal_transfer_info_block_1_sub_block_1_title,
                        textRes = R.string.internal_transfer_info_block_1_sub_block_1_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.internal_transfer_info_block_1_sub_block_2_title,
                        textRes = R.string.internal_transfer_info_block_1_sub_block_2_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.internal_transfer_info_block_1_sub_block_3_title,
                        textRes = R.string.internal_transfer_info_block_1_sub_block_3_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.internal_transfer_info_block_1_sub_block_4_title,
                        textRes = R.string.internal_transfer_info_block_1_sub_block_4_text
                    ),
                    InfoSubBlock(
                        titleRes = R.string.internal_transfer_info_block_1_sub_block_5_title,
                    )
                )
            ),
            InfoBlock(
                id = UUID.randomUUID().toString(),
                titleRes = R.string.common_commission,
                subBlocks = listOf(
                    InfoSubBlock(
                        titleRes = R.string.internal_transfer_info_block_2_sub_block_2_title,
                        textRes = R.string.internal_transfer_info_block_2_sub_block_2_text
                    )
                )
            )
        )
    )
}

/**
 * Maps each ServiceInfoType case to its builder. A when used as an expression without else must be
 * exhaustive, so a new type case stops compilation here until a branch is added. Example:
 * PhoneTransfer yields two blocks with 5 and 2 sub-blocks.
 */
fun getServiceInfoByType(type: ServiceInfoType): ServiceInfo {
    return when (type) {
        // Each branch calls a builder instead of returning a stored value, so results are never
        // shared between calls.
        ServiceInfoType.PhoneTransfer -> createPhoneTransferInfo()
        ServiceInfoType.ByRequisitesTransfer -> createByRequisitesTransferInfo()
        ServiceInfoType.InternalSbpTransfer -> createInternalSbpTransferInfo()
    }
}

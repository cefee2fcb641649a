/*
 * Maps the JSON body of a delete call, which carries only a comment, to the domain
 * DeleteOperationResult.
 */
package com.zalsavel.feature.myfamily.member.profile.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.member.profile.domain.DeleteOperationResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class DeleteOperationResponse(
        @SerializedName("comment") val comment: String
) : Dto<DeleteOperationResult> {

    /**
     * The comment is passed through getOrDie under its JSON key. Gson can leave this non-null
     * property null when the key is missing.
     */
    override fun convert(): DeleteOperationResult = DeleteOperationResult(
            comment = getOrDie(comment, "comment")
    )
}

/*
 * Statement item read from the network by Gson that converts itself into the domain Statement.
 */
package com.zalsavel.feature.profile.statement.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.statements.Statement
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class StatementNetworkEntity : Dto<Statement> {

    @SerializedName("code")
    var code: String? = null
        /**
         * Private setters block assignment from other code, while Gson fills the fields
         * reflectively.
         */
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * Each nullable field passes through getOrDie with a label naming it, then goes into Statement
     * in code-then-title order.
     */
    override fun convert(): Statement {
        return Statement(
                code.getOrDie("Reference code"),
                title.getOrDie("Reference title")
        )
    }
}

/*
 * Models a saved money template as a closed set of three immutable variants that share one set of
 * fields. Original lets the scheme id and related operation be absent, Common and Plannable
 * require both, and Plannable adds repeat state, so matching on the subtype tells callers which
 * fields are guaranteed.
 */
package com.zalsavel.domain.entity.templates

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import org.joda.time.DateTime

/**
 * Being sealed, a `when` over the three subclasses is exhaustive without an else branch.
 */
sealed class Template {

    abstract val id: String
    abstract val schemeId: String?
    abstract val balance: Money
    abstract val iconUrl: String
    abstract val merchantIconUrl: String?
    abstract val name: String
    abstract val comment: String?
    abstract val created: DateTime
    abstract val isMigrated: String?
    abstract val relatedOperation: RelatedOperation?

    data class RelatedOperation(
        val id: String,
        val type: MoneyOperation.Type)

    /**
     * Both nullable fields default to null, so callers may omit them when constructing.
     */
    data class Original(
        override val id: String,
        override val schemeId: String? = null,
        override val balance: Money,
        override val iconUrl: String,
        override val merchantIconUrl: String?,
        override val name: String,
        override val comment: String?,
        override val created: DateTime,
        override val isMigrated: String?,
        override val relatedOperation: RelatedOperation? = null
    ) : Template()

    data class Common(
        override val id: String,
        override val schemeId: String,
        override val balance: Money,
        override val iconUrl: String,
        override val merchantIconUrl: String?,
        override val name: String,
        override val comment: String?,
        override val created: DateTime,
        override val isMigrated: String?,
        override val relatedOperation: RelatedOperation
    ) : Template()


    /**
     * nextRepeat is nullable even though the variant is plannable, so callers must handle no
     * scheduled repeat.
     */
    data class Plannable(
        override val id: String,
        override val schemeId: String,
        override val balance: Money,
        override val iconUrl: String,
        override val merchantIconUrl: String?,
        override val name: String,
        override val comment: String?,
        override val created: DateTime,
        override val isMigrated: String?,

        val isFinished: Boolean,
        val nextRepeat: DateTime?,

        override val relatedOperation: RelatedOperation
    ) : Template()
}

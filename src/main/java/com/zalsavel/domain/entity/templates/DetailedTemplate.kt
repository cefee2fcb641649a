/*
 * Models a detailed saved template as a sealed pair of variants that share one set of properties,
 * each tied to a money operation; the variants differ only in whether a scheme id is required.
 */
package com.zalsavel.domain.entity.templates

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import org.joda.time.DateTime

sealed class DetailedTemplate {

    abstract val id: String
    /**
     * Nullable here so Original can leave it out; Common overrides it with a non-null String, so
     * callers must check the variant before relying on a value.
     */
    abstract val schemeId: String?
    abstract val balance: Money
    abstract val iconUrl: String
    abstract val merchantIconUrl: String?
    abstract val name: String
    abstract val comment: String?
    abstract val created: DateTime
    abstract val isMigrated: String?
    abstract val relatedOperation: DetailedMoneyOperation

    /**
     * Its schemeId defaults to null, so it can be built without one.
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
        override val relatedOperation: DetailedMoneyOperation
    ) : DetailedTemplate()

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
        override val relatedOperation: DetailedMoneyOperation
    ) : DetailedTemplate()
}

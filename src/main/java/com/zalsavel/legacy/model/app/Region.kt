/*
 * Holds a region as a row of the Room table "regions", keyed by id, and is Serializable.
 */
package com.zalsavel.legacy.model.app

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Deprecated(
    "Legacy model. Replace with com.zalsavel.domain.entity.Region",
    ReplaceWith(
        "",
        "com.zalsavel.domain.entity.Region"
    )
)
@Entity(tableName = "regions")
data class Region(
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: String,

        @ColumnInfo(name = "title")
        val title: String
) : Serializable {
        /**
         * Returns only the title, so string conversion shows the region name rather than the id.
         */
        override fun toString(): String {
                return title;
        }

}

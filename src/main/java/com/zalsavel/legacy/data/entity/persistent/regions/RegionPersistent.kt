/*
 * Maps a region between its domain model and a Room row in the regions table, keyed by id.
 */
package com.zalsavel.legacy.data.entity.persistent.regions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalsavel.legacy.data.storage.source.database.Persistent
import com.zalsavel.legacy.model.app.Region

@Entity(tableName = "regions")
data class RegionPersistent(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "title") val title: String
) : Persistent<Region> {

    /**
     * Passes id and title by position, so their order must match the Region constructor's
     * parameters.
     */
    override fun convert(): Region =
        Region(
            id,
            title
        )

    constructor(region: Region) : this(
        id = region.id,
        title = region.title
    )
}

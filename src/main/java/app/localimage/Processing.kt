/*
 * Room table for a processing run; a default instance has status "Started", no result and the
 * current time, and id 0 lets Room generate the key.
 */
package app.localimage

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class Processing constructor(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val status: String = "Started",
    val result: String? = null,
    val created: Date = Date()
)

/*
 * Room entity for one tracked event row, holding a category, an action and an optional label,
 * value and extra text, and Serializable as a whole; Room generates the id on insert when it is
 * zero.
 */
package app.track.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class TrackEvent(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val category: String?,
    @JvmField val action: String?,
    @JvmField val optLabel: String?,
    @JvmField val optValue: Long?,
    @JvmField val optExtra: String?,
) : Serializable {

    /**
     * The text is labelled TrackEventStub and writes the optional fields in snake_case, unlike the
     * default data-class form.
     */
    override fun toString(): String = "TrackEventStub(" +
            "id=$id, " +
            "category=$category, " +
            "action=$action, " +
            "opt_label=$optLabel, " +
            "opt_value=$optValue, " +
            "opt_extra=$optExtra" +
            ")"
}

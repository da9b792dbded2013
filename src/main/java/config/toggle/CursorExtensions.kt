package config.toggle

import android.database.Cursor

/**
 * The named column's text, or null when the column holds null. A missing column throws.
 */
fun Cursor.getStringOrNull(columnName: String): String? {
    val index = getColumnIndexOrThrow(columnName)
    return if (isNull(index)) null else getString(index)
}

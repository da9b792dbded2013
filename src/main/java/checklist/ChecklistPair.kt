package checklist

import se.lordevik.entities.ChecklistItem

/**
 * What changes the shown state: the checklist item loaded for the screen.
 */
sealed class ChecklistPair {
    data class Item(val item: ChecklistItem) : ChecklistPair()
}

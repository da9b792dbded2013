/*
 * A formatter that holds predicate-and-formatter pairs in list order.
 */
package app.format

import kotlin.Pair

class ConditionalFormatters<T>(val formatters: List<Pair<T.() -> Boolean, Formatter<T>>>) :
    Formatter<T>

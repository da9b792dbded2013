/*
 * Wraps a formatter; predicate must be assigned before any read.
 */
package app.format

class FormatterWithPredicate<T : Any?>(val formatter: Formatter<T>) : Formatter<T> {
    lateinit var predicate: T.() -> Boolean
}

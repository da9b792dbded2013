/*
 * A formatter constructed from a single string value.
 */
package app.format

class LiteralFormatter<T>(string: String) :
    Formatter<T>

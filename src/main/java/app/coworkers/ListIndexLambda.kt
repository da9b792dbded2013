/*
 * Function object taking a list index; reads that element, yields null.
 */
package app.coworkers

class ListIndexLambda(val list: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}

/*
 * Links receiver anchors e and g to startRef.e and endRef.c, and links anchors d and f to parent
 * anchors b and d.
 */
package app.members.ui

class ConstraintLinksStartEnd(
    val startRef: n1.f_2,
    val endRef: n1.f_2
) : Function1<n1.e_2, Unit> {
    override fun invoke(constrainAs: n1.e_2) {
        n1.y_2.a_2.a(constrainAs.e, startRef.e)
        val parent = constrainAs.c
        n1.D_2.a_2.a(constrainAs.d, parent.b)
        n1.D_2.a_2.a(constrainAs.f, parent.d)
        n1.y_2.a_2.a(constrainAs.g, endRef.c)
    }
}

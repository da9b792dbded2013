// Stand-in name: n1.p_2 is ConstraintLayout for Compose's ConstraintLayoutScope under its obfuscated
// name, which the decompiled callers make and remember (app/members/ui/ChecklistScreens.kt).
package n1

typealias p_2 = androidx.constraintlayout.compose.ConstraintLayoutScope

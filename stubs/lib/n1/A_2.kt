// Stand-in name: n1.A_2 is ConstraintLayout for Compose's Measurer under its obfuscated name, which
// the decompiled callers make, remember and pass on (app/members/ui/ChecklistScreens.kt).
package n1

typealias A_2 = androidx.constraintlayout.compose.Measurer

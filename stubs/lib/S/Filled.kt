// Stand-in for Jetpack Compose Material Icons (androidx.compose.material.icons.filled) under the
// obfuscated names S.*_2 that the decompiled callers use. A getter class's a() gives the real-named
// Icons.Filled icon (as the y0.d_2 its callers take); which icon each one is was read from its
// callers' use of it. The classes with a field `a` are the static caches of the icons whose
// builders the callers hold inline (the callers build the vector once and keep it there).
@file:JvmName("FilledIcons")
package S

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import compose.obf.vector

/** Icons.Filled.Add (home placeholder, checklist 'almost' button, channel clear action) */
object a_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Add)
}

/** Icons.Filled.AccountCircle (the account screen's Google sign-in row) */
object l_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.AccountCircle)
}

/** Icons.Filled.BugReport (the debug-only drawer entry) */
object n_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.BugReport)
}

/** Icons.Filled.Chat (a channel row that is not the assistant; the report tab) */
object o_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Chat)
}

/** Icons.Filled.Warning (the retry screen and the permission rows) */
object p_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Warning)
}

/** Icons.Filled.CalendarToday (the calendar tab) */
object r_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.CalendarToday)
}

/** Icons.Filled.Clear (a checklist row's trailing icon) */
object t_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Clear)
}

/** Icons.Filled.Contacts (the contact picker) */
object x_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Contacts)
}

/** Icons.Filled.DateRange (the date picker field) */
object z_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.DateRange)
}

/** Icons.Filled.Delete (a swipe to the start (dismiss), error-tinted actions) */
object A_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Delete)
}

/** Icons.Filled.Done (a swipe to the end) */
object B_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Done)
}

/** Icons.Filled.Edit (the member buttons, the directory tab) */
object D_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Edit)
}

/** Icons.Filled.Person (the drawer header's placeholder) */
object Y_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Person)
}

/** Icons.Filled.Policy (the terms of use entries) */
object b0_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Policy)
}

/** Icons.Filled.Share (the invites entry, the whiteboard tab) */
object e0_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Share)
}

/** Icons.Filled.TaskAlt (the checklist's empty state and item icon) */
object f0_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.TaskAlt)
}

/** Icons.Filled.Visibility (the password field's show toggle) */
object n0_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Visibility)
}

/** Icons.Filled.VisibilityOff (the password field's hide toggle) */
object o0_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.VisibilityOff)
}

/** Icons.Filled.Work (the projects entry) */
object q0_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.Filled.Work)
}

/** Cache of Icons.Filled.ArrowBack, which its callers build inline. */
object d_2 {
    @JvmField var a: y0.d_2? = null
}

/** Cache of Icons.Filled.ArrowDownward, which its callers build inline. */
object e_2 {
    @JvmField var a: y0.d_2? = null
}

/** Cache of Icons.Filled.Assistant, which its callers build inline. */
object h_2 {
    @JvmField var a: y0.d_2? = null
}

/** Cache of Icons.Filled.Event, which its callers build inline. */
object H_2 {
    @JvmField var a: y0.d_2? = null
}

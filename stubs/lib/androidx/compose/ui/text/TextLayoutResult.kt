// Stand-in for Jetpack Compose UI (androidx.compose.ui.text): the result of laying text out. The
// stand-in lays nothing out, so none is ever made; the type is here for the Text signatures that
// take a callback for it. (Written minimally by the material stand-in's author; the ui stand-in
// may take it over.) See stubs/README.md.
package androidx.compose.ui.text

class TextLayoutResult private constructor()

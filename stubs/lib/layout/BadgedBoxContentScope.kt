// Stand-in for Jetpack Compose material3's BadgedBox slots under the invented name
// layout.BadgedBoxContentScope that the app's files use: a badge's content runs in a BoxScope.
package layout

typealias BadgedBoxContentScope = androidx.compose.foundation.layout.BoxScope

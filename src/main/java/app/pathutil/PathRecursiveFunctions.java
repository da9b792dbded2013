/*
 * Exposes the members of PathsKt__PathRecursiveFunctionsKt through a subclass that adds none.
 */
package app.pathutil;

import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt;

public class PathRecursiveFunctions extends PathsKt__PathRecursiveFunctionsKt {
}

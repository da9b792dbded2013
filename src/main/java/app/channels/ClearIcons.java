/*
 * Keeps one static g0.a_2 built around the shared ClearIconContent instance.
 */
package app.channels;

public final class ClearIcons {
   public static final g0.a_2 clearIconLambda = new g0.a_2(-1298477721, ClearIconContent.INSTANCE, false);
}

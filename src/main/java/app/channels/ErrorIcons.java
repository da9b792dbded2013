/*
 * Two static g0.a_2 values with fixed keys: errorIconLambda wraps ErrorTextContent and
 * warningIconLambda wraps ArrowDownIconContent.
 */
package app.channels;

public final class ErrorIcons {
   public static final g0.a_2 errorIconLambda = new g0.a_2(-184840120, ErrorTextContent.INSTANCE, false);
   public static final g0.a_2 warningIconLambda = new g0.a_2(-846429593, ArrowDownIconContent.INSTANCE, false);
}

package app.functional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback a FunctionHandler is built with: it takes each output.
 */
public interface OutputCallback<Output> extends Function1<Output, Unit> {
}

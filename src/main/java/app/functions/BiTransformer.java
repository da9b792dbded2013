package app.functions;

/**
 * Builds an output value from two inputs.
 *
 * @param <First> the first input type
 * @param <Second> the second input type
 * @param <Output> the built value type
 */
public interface BiTransformer<First, Second, Output> {
  /**
   * The two inputs have separate types, so their order cannot be swapped.
   */
  Output apply(First first, Second second);
}

package app.functions;

/**
 * Transforms one value into another.
 *
 * @param <Input> the type accepted by the transformation
 * @param <Output> the transformation result
 */
public interface Transformer<Input, Output> {
  /**
   * Implementations decide how a null input is handled; this interface sets no rule.
   */
  Output apply(Input input);
}

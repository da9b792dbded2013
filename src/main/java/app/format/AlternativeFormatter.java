/*
 * A Formatter with a public alternatives field, typed as a list of Formatters for the same T.
 */
package app.format;

import java.util.ArrayList;
import java.util.List;

public final class AlternativeFormatter<T> implements Formatter<T> {

  public List<Formatter<T>> alternatives;

  public AlternativeFormatter(ArrayList list) {}
}

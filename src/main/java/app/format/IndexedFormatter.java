/*
 * A Formatter that keeps a list of integer indices and a transform field mapping T to UiState.
 */
package app.format;

import app.fields.IndexedFieldAccessor;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.model.UiState;

public final class IndexedFormatter<T> implements Formatter<T> {

  public Function1<T, UiState> transform;
  public final List<Integer> indices;

  public IndexedFormatter(IndexedFieldAccessor options, List indices) {
    this.indices = indices;
  }
}

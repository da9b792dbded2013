/*
 * A closeable byte source: read takes a target okio Buffer and a byte count and returns a long.
 */
package io.buffer;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();
}

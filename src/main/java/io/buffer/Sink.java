/*
 * A byte destination that adds timeout and write to Closeable and Flushable; write takes an okio
 * Buffer and a byte count.
 */
package io.buffer;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();

    void write(Buffer source, long byteCount) throws IOException;
}

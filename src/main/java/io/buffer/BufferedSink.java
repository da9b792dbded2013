/*
 * A buffered byte sink that combines Sink with WritableByteChannel. Its write and emit methods
 * return a BufferedSink, which allows chained calls. buffer() returns an okio Buffer.
 */
package io.buffer;

import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeInt(int i) throws IOException;

    BufferedSink writeByteArray(byte[] source) throws IOException;

    /**
     * This is the only method that takes a Source; it returns a long.
     */
    long writeAllFrom(Source source) throws IOException;

    BufferedSink writeShort(int s) throws IOException;

    BufferedSink writeByteString(ByteString byteString) throws IOException;

    BufferedSink emitCompleteSegments() throws IOException;

    /**
     * Unlike writeByteArray, this method takes the offset and byte count before the source array.
     */
    BufferedSink writeByteRange(int offset, int byteCount, byte[] source) throws IOException;

    Buffer buffer();

    @Override
    void flush() throws IOException;

    BufferedSink writeDecimalLong(long v) throws IOException;

    BufferedSink writeUtf8(String string) throws IOException;

    OutputStream outputStream();

    BufferedSink writeLongLe(long v) throws IOException;

    BufferedSink emit() throws IOException;

    BufferedSink writeByte(int b) throws IOException;
}

/*
 * A buffered byte source that combines Source with ReadableByteChannel. It declares typed reads of
 * bytes, integers, longs, strings and byte strings, plus search, range comparison and selection
 * against okio Options. All methods are declared to throw IOException except buffer, inputStream
 * and peek.
 */
package io.buffer;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Segment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    String readUtf8() throws IOException;

    int readIntLe() throws IOException;

    long readAllTo(BufferedSink sink) throws IOException;

    /**
     * The search and comparison methods take an okio ByteString and report positions or matches as
     * long and boolean values.
     */
    long indexOfByteString(ByteString bytes) throws IOException;

    boolean rangeEquals(long offset, ByteString bytes) throws IOException;

    byte[] readByteArray() throws IOException;

    boolean exhausted() throws IOException;

    int select(Options options) throws IOException;

    long readDecimalLong() throws IOException;

    long readHexadecimalUnsignedLong() throws IOException;

    String readUtf8Count(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    Buffer buffer();

    long readLongLe() throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    String readString(Charset charset) throws IOException;

    InputStream inputStream();

    /**
     * peek returns an okio Segment rather than another source.
     */
    Segment peek();

    byte readByte() throws IOException;

    void readFully(byte[] sink) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    void skip(long byteCount) throws IOException;

    ByteString readAllByteString() throws IOException;

    boolean request(long byteCount) throws IOException;

    /**
     * readFullyInto takes a target Buffer and a byte count, while readFully fills a caller's byte
     * array; both return nothing.
     */
    void readFullyInto(Buffer sink, long byteCount) throws IOException;
}

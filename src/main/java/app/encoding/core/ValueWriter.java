/*
 * Declares a chainable writer that writes int, long and object values into a given ValueSink; each
 * call may throw IOException.
 */
package app.encoding.core;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeInt(ValueSink valueSink, int value) throws IOException;

    ValueWriter writeLong(ValueSink valueSink, long value) throws IOException;

    ValueWriter writeObject(ValueSink valueSink, Object value) throws IOException;
}

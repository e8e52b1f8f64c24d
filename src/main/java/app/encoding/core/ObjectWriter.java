/*
 * Declares a chainable writer that takes string and boolean values.
 */
package app.encoding.core;

import java.io.IOException;

public interface ObjectWriter {
    ObjectWriter add(String value) throws IOException;

    ObjectWriter writeBoolean(boolean value) throws IOException;
}

/*
 * Provides one shared java.util.logging Logger, obtained once under the name okio.Okio.
 */
package io.buffer;

import java.util.logging.Logger;

public final class IoLogger {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}

/*
 * Throws an EOFException when a discard asks for more bytes than are available. There is one
 * method for the write side and one for the read side. Each method builds its message with a
 * StringBuilder and throws it through sneakyThrow, so callers need no throws clause for the
 * checked exception.
 */
package app.io;

import java.io.EOFException;

public final class BufferUtils {
    public static final void failDiscardWrite(int count, int available) {
        StringBuilder message = new StringBuilder();
        // For example, count 10 and available 4 give "Unable to discard 10 bytes: only 4 available
        // for writing".
        message.append("Unable to discard ");
        message.append(count);
        message.append(" bytes: only ");
        message.append(available);
        message.append(" available for writing");
        // sneakyThrow never returns; the throw here only lets the compiler see that the method
        // ends abruptly.
        throw sneakyThrow(new EOFException(message.toString()));
    }

    public static final void failDiscardRead(int count, int available) {
        StringBuilder message = new StringBuilder();
        message.append("Unable to discard ");
        message.append(count);
        message.append(" bytes: only ");
        message.append(available);
        message.append(" available for reading");
        throw sneakyThrow(new EOFException(message.toString()));
    }

    // Rethrows a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package util;

import io.reactivex.exceptions.Exceptions;

/**
 * Lets a fatal error (a VirtualMachineError, say) through unwrapped; others may be handled.
 */
public final class DurationFormatter {

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}

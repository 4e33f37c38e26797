/*
 * Represents a channel operation outcome as a plain Object. Any ordinary value means success, the
 * shared Failed instance means failure, and a Closed instance, itself a Failed, means the channel
 * closed with an optional cause. The static helpers inspect such raw objects directly, while a
 * ChannelResult instance only boxes one for equality, hashing and printing. wrap and the Companion
 * factories return the raw object unchanged.
 */
package unnamed;

public final class ChannelResult {
    public static final Companion Companion = new Companion();
    /**
     * Shared failure marker; Companion.failed returns this same instance, so plain failures can be
     * compared by identity.
     */
    public static final Failed failed = new Failed();
    public final Object value;

    public ChannelResult(Object value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public static final Failed getFailed() {
        return failed;
    }

    public static final ChannelResult success(Object value) {
        return new ChannelResult(value);
    }

    public static final Throwable exceptionOrNull(Object result) {
        Closed closed = result instanceof Closed ? (Closed) result : null;
        if (closed == null) {
            return null;
        }
        return closed.exception;
    }

    public static final boolean isClosed(Object result) {
        return result instanceof Closed;
    }

    /**
     * Anything but a Failed counts as success, null included; a Closed is also a Failed, so it is
     * never a success.
     */
    public static final boolean isSuccess(Object result) {
        return !(result instanceof Failed);
    }

    /**
     * Both plain failures and Closed results yield null, so a null here does not tell a failure
     * apart from a successful null value.
     */
    public static final Object getOrNull(Object result) {
        if (result instanceof Failed) {
            return null;
        }
        return result;
    }

    public static Object wrap(Object value) {
        return value;
    }

    /**
     * True only when other is a ChannelResult whose boxed value equals $this; a raw value passed
     * as other is never equal.
     */
    public static boolean equalsImpl(Object $this, Object other) {
        return (other instanceof ChannelResult) && Equality.areEqual($this, ((ChannelResult) other).getValue());
    }

    public final Object getValue() {
        return this.value;
    }

    public static int hashCodeImpl(Object $this) {
        return $this == null ? 0 : $this.hashCode();
    }

    public String toString() {
        return toStringImpl(this.value);
    }

    public static String toStringImpl(Object $this) {
        if ($this instanceof Closed) {
            return ((Closed) $this).toString();
        }
        return "Value(" + ((Object) $this) + ')';
    }

    public static class Failed {
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {
        public final Throwable exception;

        public Closed(Throwable th) {
            this.exception = th;
        }

        /**
         * Equal when both hold equal exceptions, including when both are null.
         */
        public boolean equals(Object other) {
            return (other instanceof Closed) && Equality.areEqual(this.exception, ((Closed) other).exception);
        }

        public int hashCode() {
            Throwable th = this.exception;
            if (th == null) {
                return 0;
            }
            return th.hashCode();
        }

        public String toString() {
            return "Closed(" + ((Object) this.exception) + ')';
        }
    }

    public static final class Companion {
        public final Object closed(Throwable cause) {
            return ChannelResult.wrap(new Closed(cause));
        }

        public final Object failed() {
            return ChannelResult.wrap(ChannelResult.failed);
        }

        public final Object success(Object value) {
            return ChannelResult.wrap(value);
        }

        public Companion() {
        }
    }
}

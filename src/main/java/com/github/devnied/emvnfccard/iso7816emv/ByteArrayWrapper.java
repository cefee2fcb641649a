package com.github.devnied.emvnfccard.iso7816emv;

import java.util.Arrays;
import java.util.Objects;

/**
 * Wrapper class around byte[] arrays.
 * <p>
 * Implements hashCode()/equals() so it can easily be used as the key
 * of a Map.
 */
public final class ByteArrayWrapper {

    private final byte[] data;
    /**
     * Cached at construction. The array is kept as passed, not copied, so changing it afterwards
     * makes hashCode disagree with equals.
     */
    private final int hash;

    private ByteArrayWrapper(byte[] data) {
        this.data = data;
        this.hash = Arrays.hashCode(data);
    }

    /**
     * Null is rejected here, so data is never null.
     */
    public static ByteArrayWrapper wrapperAround(byte[] data) {
        return new ByteArrayWrapper(Objects.requireNonNull(data));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        }
        return Arrays.equals(data, ((ByteArrayWrapper) obj).data);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}

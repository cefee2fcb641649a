package com.github.devnied.emvnfccard.iso7816emv;

import java.util.Arrays;

/**
 * A tag with its length
 */
public class TagAndLength {

    private ITag tag;

    private int length;

    /**
     * @param tag
     *            tag information
     * @param length
     *            length of the tag
     */
    public TagAndLength(final ITag tag, final int length) {
        this.tag = tag;
        this.length = length;
    }

    /**
     * @return the byte representation of the tag and the length
     */
    public byte[] getBytes() {
        byte[] tagBytes = tag.getTagBytes();
        byte[] tagAndLengthBytes = Arrays.copyOf(tagBytes, tagBytes.length + 1);
        // Only the low 8 bits of length are kept, in a single trailing byte. Tag 9F 02 with length
        // 6 gives 9F 02 06, while a length of 300 would be written as 0x2C.
        tagAndLengthBytes[tagAndLengthBytes.length - 1] = (byte) length;
        return tagAndLengthBytes;
    }

    public int getLength() {
        return length;
    }

    public ITag getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return tag.toString() + " length: " + length;
    }

}

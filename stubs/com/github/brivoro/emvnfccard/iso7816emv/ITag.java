// Stand-in for the EMV card reader library's tag type (the library is in the tree only in part and
// is served by no registry): a BER-TLV tag known by its bytes.
package com.github.brivoro.emvnfccard.iso7816emv;

public interface ITag {
    byte[] getTagBytes();
}

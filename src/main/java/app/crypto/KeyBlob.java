/*
 * Four public fields, all null until set; nothing here keeps the raw and encoded forms consistent.
 */
package app.crypto;

/**
 * A key id and secret, with their encoded forms.
 */
public class KeyBlob {
    public byte[] id;
    public byte[] secret;
    public String encodedId;
    public String encryptedSecret;
}

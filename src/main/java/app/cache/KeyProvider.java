package app.cache;

/**
 * Supplies a device id, a key pair, and key material derived from a salt.
 */
public interface KeyProvider {
    String getDeviceId();
    KeyMaterial getKeyPair();
    KeyMaterial deriveKey(byte[] salt);
}

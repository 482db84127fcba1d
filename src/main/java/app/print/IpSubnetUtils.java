/*
 * Compares IPv4 addresses by network prefix: bytesToInt packs four bytes big-endian into one int,
 * and inSameSubnet masks both packed values with a prefix mask and compares them.
 */
package app.print;

public final class IpSubnetUtils {
    public static int bytesToInt(byte[] bytes) {
        // Each byte is masked with 0xFF so that a negative byte does not sign-extend over the
        // higher bits.
        int upper = (bytes[0] & 0xFF) << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8;
        return bytes[3] & 0xFF | upper;
    }

    // IPv4 only; prefix is the CIDR prefix length (0..32)
    public static boolean inSameSubnet(byte[] address, byte[] other, int prefix) {
        if (address.length == 4 && other.length == 4 && prefix >= 0 && prefix < 33) {
            int mask;
            if (prefix == 0) {
                mask = 0;
            } else {
                // For prefix 24 the shift is 8, which gives mask 0xFFFFFF00. Prefix 0 is handled
                // separately because Java shifts an int by the amount modulo 32, so a shift by 32
                // would leave -1 instead of 0.
                mask = -1 << 32 - prefix;
            }
            if ((bytesToInt(address) & mask) == (bytesToInt(other) & mask)) {
                return true;
            }
        }
        return false;
    }
}

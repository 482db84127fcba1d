/*
 * Immutable host and port value; two addresses are equal only when both host and port match.
 */
package app.fiscal;

public final class NetAddress {
   public final String host;

   public final int port;

   public NetAddress(String host, int port) {
      super();
      this.host = host;
      this.port = port;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetAddress)) {
         return false;
      } else {
         NetAddress that = (NetAddress)other;
         if (!J2.l_2.a(this.host, that.host)) {
            return false;
         } else {
            return this.port == that.port;
         }
      }
   }

   public int hashCode() {
      // The hash is host hash * 31 + port; for example, host hash h with port 443 gives 31h + 443.
      // Host must be non-null.
      return this.host.hashCode() * 31 + Integer.hashCode(this.port);
   }

   public String toString() {
      // Printed as Address(...), not by the class name.
      return "Address(host=" + this.host + ", port=" + this.port + ")";
   }
}

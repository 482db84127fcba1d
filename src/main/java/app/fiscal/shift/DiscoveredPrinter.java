/*
 * Value record for a printer found during discovery, holding a name, host, port, service type and
 * transport, and compared and hashed by all five. address() turns the record into one connection
 * string. getAddress, getConnection and the connectionType field expose the same data under other
 * names. The four-argument constructor fixes the transport to LAN.
 */
package app.fiscal.shift;

import app.coroutines.LogFormatter;
import app.hashing.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredPrinter {

   public final String name;

   public final String host;

   /**
    * Part of equality and hash even for BT printers, whose address() ignores it.
    */
   public final int port;

   /**
    * Not null-checked by the constructor, so it may be null; equals compares it null-aware.
    */
   public final String serviceType;

   public final PrinterTransport transport;

   /** The transport under the name the printer list's click (app.cashier.tasks.AppActionCallback 6) reads. */
   public final PrinterTransport connectionType;

   /** address() and transport under the names ActionDispatcher reads them by. */
   public final String getAddress() {
      return address();
   }

   public final PrinterTransport getConnection() {
      return transport;
   }

   public DiscoveredPrinter(String name, String host, int port, String serviceType, PrinterTransport printerTransport) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(host, "host");
      this.name = name;
      this.host = host;
      this.port = port;
      this.serviceType = serviceType;
      this.transport = printerTransport;
      this.connectionType = printerTransport;
   }

   public final String address() {
      String concat;
      if (this.transport == PrinterTransport.BT) {
         concat = LogFormatter.concat("bt:", this.host);
      } else {
         concat = this.host + ":" + this.port;
      }
      return concat;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof DiscoveredPrinter)) {
         return false;
      }
      DiscoveredPrinter discoveredPrinter = (DiscoveredPrinter) obj;
      if (!Intrinsics.areEqual(this.name, discoveredPrinter.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.host, discoveredPrinter.host)) {
         return false;
      }
      if (this.port != discoveredPrinter.port) {
         return false;
      }
      if (!Intrinsics.areEqual(this.serviceType, discoveredPrinter.serviceType)) {
         return false;
      }
      return this.transport == discoveredPrinter.transport;
   }

   public final int hashCode() {
      // Folds name, host, port, serviceType and transport in that order with multiplier 31, the
      // same five fields equals compares.
      return this.transport.hashCode() + LogFormatter.hashWith(this.serviceType, Hashing.hashWith(this.port, LogFormatter.hashWith(this.host, this.name.hashCode() * 31, 31), 31), 31);
   }

   public final String toString() {
      StringBuilder sb = LogFormatter.builder("DiscoveredPrinter(name=", this.name, ", host=", this.host, ", port=");
      LogFormatter.appendFields(sb, this.port, ", serviceType=", this.serviceType, ", transport=");
      sb.append(this.transport);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Takes port first, unlike the main constructor, and always sets LAN, so both transport and
    * connectionType end up LAN.
    */
   public DiscoveredPrinter(int port, String name, String host, String serviceType) {
      this(name, host, port, serviceType, PrinterTransport.LAN);
   }
}

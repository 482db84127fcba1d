/*
 * Immutable snapshot of fiscal UI state: visibility, the shown address and its error, three
 * profile flags, the checking flag, the check result, shift state, shift busy text and message,
 * the force-close flag, a cash check result and a removals list. The full constructor takes all
 * fourteen values. The masked constructor takes the first nine and fills the shift-related tail
 * with fixed values. equals and hashCode cover every field, so two states differ as soon as any
 * one field does.
 */
package app.fiscal.shift;

import app.coroutines.LogFormatter;
import app.fiscal.CashCheckDefaults;
import app.fiscal.CashCheckResult;
import app.format.MessageFormatter;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FiscalUiState {

   public final boolean visible;

   /**
    * Never null: the constructor rejects null, and the masked constructor substitutes an empty
    * string when bit 2 is set.
    */
   public final String address;

   public final String addressError;

   public final boolean hasSavedAddress;

   /**
    * Defaults to true in the masked constructor, while the other boolean defaults there are false.
    */
   public final boolean printsReceipts;

   public final boolean drawerOnFr;

   public final boolean checking;

   public final FiscalResult result;

   /**
    * Three-valued: null means no shift state is known, which is distinct from false.
    */
   public final Boolean shiftOpen;

   public final String shiftBusy;

   public final FiscalShiftMessage shiftMessage;

   public final boolean askForceClose;

   /**
    * Must be non-null because hashCode calls its hashCode directly. The masked constructor
    * supplies CashCheckDefaults.NONE.
    */
   public final CashCheckResult cashDue;

   /**
    * Must be non-null for the same reason as cashDue. The masked constructor supplies the Kotlin
    * empty list.
    */
   public final List removals;

   /**
    * Only address is null-checked. Every other reference argument is stored as given.
    */
   public FiscalUiState(boolean visible, String address, String addressError, boolean hasSavedAddress, boolean printsReceipts, boolean drawerOnFr, boolean checking, FiscalResult fiscalResult, Boolean shiftOpen, String shiftBusy, FiscalShiftMessage fiscalShiftMessage, boolean askForceClose, CashCheckResult cashCheckResult, List removals) {
      Intrinsics.checkNotNullParameter(address, "address");
      this.visible = visible;
      this.address = address;
      this.addressError = addressError;
      this.hasSavedAddress = hasSavedAddress;
      this.printsReceipts = printsReceipts;
      this.drawerOnFr = drawerOnFr;
      this.checking = checking;
      this.result = fiscalResult;
      this.shiftOpen = shiftOpen;
      this.shiftBusy = shiftBusy;
      this.shiftMessage = fiscalShiftMessage;
      this.askForceClose = askForceClose;
      this.cashDue = cashCheckResult;
      this.removals = removals;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FiscalUiState)) {
         return false;
      }
      FiscalUiState fiscalUiState = (FiscalUiState) obj;
      if (this.visible != fiscalUiState.visible) {
         return false;
      }
      if (!Intrinsics.areEqual(this.address, fiscalUiState.address)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.addressError, fiscalUiState.addressError)) {
         return false;
      }
      if (this.hasSavedAddress != fiscalUiState.hasSavedAddress) {
         return false;
      }
      if (this.printsReceipts != fiscalUiState.printsReceipts) {
         return false;
      }
      if (this.drawerOnFr != fiscalUiState.drawerOnFr) {
         return false;
      }
      if (this.checking != fiscalUiState.checking) {
         return false;
      }
      if (!Intrinsics.areEqual(this.result, fiscalUiState.result)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.shiftOpen, fiscalUiState.shiftOpen)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.shiftBusy, fiscalUiState.shiftBusy)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.shiftMessage, fiscalUiState.shiftMessage)) {
         return false;
      }
      if (this.askForceClose != fiscalUiState.askForceClose) {
         return false;
      }
      if (!Intrinsics.areEqual(this.cashDue, fiscalUiState.cashDue)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.removals, fiscalUiState.removals)) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // Builds the hash in declaration order. Each step multiplies the running value by 31 and
      // adds the next field's hash, and nullable fields add 0 when null.
      int addressHash = LogFormatter.hashWith(this.address, Boolean.hashCode(this.visible) * 31, 31);
      String addressError = this.addressError;
      int messageHash = 0;
      int flagsHash = MessageFormatter.hashWith(this.checking, MessageFormatter.hashWith(this.drawerOnFr, MessageFormatter.hashWith(this.printsReceipts, MessageFormatter.hashWith(this.hasSavedAddress, (addressHash + (addressError == null ? 0 : addressError.hashCode())) * 31, 31), 31), 31), 31);
      FiscalResult fiscalResult = this.result;
      int hashCode3 = (flagsHash + (fiscalResult == null ? 0 : fiscalResult.hashCode())) * 31;
      Boolean bool = this.shiftOpen;
      int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
      String shiftBusy = this.shiftBusy;
      int hashCode5 = (hashCode4 + (shiftBusy == null ? 0 : shiftBusy.hashCode())) * 31;
      FiscalShiftMessage fiscalShiftMessage = this.shiftMessage;
      if (fiscalShiftMessage != null) {
         messageHash = fiscalShiftMessage.hashCode();
      }
      // cashDue and removals close the chain, after askForceClose, and are hashed without null
      // handling.
      return this.removals.hashCode() + ((this.cashDue.hashCode() + MessageFormatter.hashWith(this.askForceClose, (hashCode5 + messageHash) * 31, 31)) * 31);
   }

   public final String toString() {
      // Lists all fourteen fields in declaration order, printing null fields as null.
      StringBuilder sb = new StringBuilder("FiscalUiState(visible=");
      sb.append(this.visible);
      sb.append(", address=");
      sb.append(this.address);
      sb.append(", addressError=");
      sb.append(this.addressError);
      sb.append(", hasSavedAddress=");
      sb.append(this.hasSavedAddress);
      sb.append(", printsReceipts=");
      sb.append(this.printsReceipts);
      sb.append(", drawerOnFr=");
      sb.append(this.drawerOnFr);
      sb.append(", checking=");
      sb.append(this.checking);
      sb.append(", result=");
      sb.append(this.result);
      sb.append(", shiftOpen=");
      sb.append(this.shiftOpen);
      sb.append(", shiftBusy=");
      sb.append(this.shiftBusy);
      sb.append(", shiftMessage=");
      sb.append(this.shiftMessage);
      sb.append(", askForceClose=");
      sb.append(this.askForceClose);
      sb.append(", cashDue=");
      sb.append(this.cashDue);
      sb.append(", removals=");
      sb.append(this.removals);
      sb.append(")");
      return sb.toString();
   }

   // bits of mask pick the default for each argument; the shift fields always start empty
   public FiscalUiState(boolean visible, String address, String addressError, boolean hasSavedAddress, boolean printsReceipts, boolean drawerOnFr, boolean checking, FiscalResult fiscalResult, Boolean shiftOpen, int mask) {
      // Bit 1 is never tested, so visible is always taken as given. For example, mask 6 replaces
      // address with an empty string and addressError with null and keeps the other values.
      this(visible, (mask & 2) != 0 ? "" : address, (mask & 4) != 0 ? null : addressError, (mask & 8) != 0 ? false : hasSavedAddress, (mask & 16) != 0 ? true : printsReceipts, (mask & 32) != 0 ? false : drawerOnFr, (mask & 64) != 0 ? false : checking, (mask & 128) != 0 ? null : fiscalResult, (mask & 256) != 0 ? null : shiftOpen, null, null, false, CashCheckDefaults.NONE, EmptyList.INSTANCE);
   }
}

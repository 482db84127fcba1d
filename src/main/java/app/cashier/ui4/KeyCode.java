/*
 * Defines named key-code constants plus a small value class that wraps one long code. Each named
 * constant is a long returned by CashierComposables.packIntPair and is set once in the static
 * initializer. That initializer runs when the class is first used, before any constant can be
 * read. Codes are compared by their raw long value: sameKeyCode compares two bare longs, and
 * equals and hashCode compare KeyCode instances. A wrapped code therefore matches a constant
 * exactly when their longs are equal.
 */
package app.cashier.ui4;

import app.format.CashierComposables;

import app.text.MessageFormatter;

public final class KeyCode {
    /**
     * An int set directly to 0 instead of a long from packIntPair, so it does not share the type
     * of the other constants or of the code field.
     */
    public static final int unknownKeyCode;
    public static final long keyBack;
    public static final long keyDpadUp;
    public static final long keyDpadDown;
    public static final long keyDpadLeft;
    public static final long keyDpadRight;
    public static final long keyDpadCenter;
    public static final long keyTab;
    public static final long keyEnter;
    public static final long keyEscape;
    public static final long keyPageUp;
    public static final long keyPageDown;
    public static final long keyNumpadEnter;
    /**
     * The only value an instance carries; equals, hashCode and toString read nothing else, and the
     * field is final, so it never changes after construction.
     */
    public final long code;

    static {
        // Each named field below takes the value packIntPair or packIntPairs returns on the line
        // where it is assigned, and that line is its only write.
        unknownKeyCode = 0;
        CashierComposables.packIntPair(0);
        CashierComposables.packIntPair(1);
        CashierComposables.packIntPair(2);
        CashierComposables.packIntPair(3);
        // keyBack holds the result for argument 4.
        keyBack = CashierComposables.packIntPair(4);
        MessageFormatter.packIntPairs(259, 260, 261, 262, 263);
        MessageFormatter.packIntPairs(280, 281, 282, 283, 5);
        CashierComposables.packIntPair(6);
        // The directional constants use the consecutive arguments 19 to 23, in the order up, down,
        // left, right, center.
        keyDpadUp = CashierComposables.packIntPair(19);
        keyDpadDown = CashierComposables.packIntPair(20);
        keyDpadLeft = CashierComposables.packIntPair(21);
        keyDpadRight = CashierComposables.packIntPair(22);
        keyDpadCenter = CashierComposables.packIntPair(23);
        MessageFormatter.packIntPairs(268, 269, 270, 271, 24);
        MessageFormatter.packIntPairs(25, 26, 27, 28, 7);
        MessageFormatter.packIntPairs(8, 9, 10, 11, 12);
        MessageFormatter.packIntPairs(13, 14, 15, 16, 81);
        MessageFormatter.packIntPairs(69, 17, 70, 18, 29);
        MessageFormatter.packIntPairs(30, 31, 32, 33, 34);
        MessageFormatter.packIntPairs(35, 36, 37, 38, 39);
        MessageFormatter.packIntPairs(40, 41, 42, 43, 44);
        MessageFormatter.packIntPairs(45, 46, 47, 48, 49);
        MessageFormatter.packIntPairs(50, 51, 52, 53, 54);
        MessageFormatter.packIntPairs(55, 56, 57, 58, 59);
        CashierComposables.packIntPair(60);
        // keyTab uses argument 61 and keyEnter, further down, uses 66; keyNumpadEnter uses 160, a
        // different argument, so Enter and numpad Enter are separate constants.
        keyTab = CashierComposables.packIntPair(61);
        CashierComposables.packIntPair(62);
        CashierComposables.packIntPair(63);
        CashierComposables.packIntPair(64);
        CashierComposables.packIntPair(65);
        keyEnter = CashierComposables.packIntPair(66);
        CashierComposables.packIntPair(67);
        CashierComposables.packIntPair(112);
        // keyEscape uses argument 111, which is assigned after the call for 112, so the arguments
        // here are not in ascending order.
        keyEscape = CashierComposables.packIntPair(111);
        MessageFormatter.packIntPairs(113, 114, 115, 116, 117);
        MessageFormatter.packIntPairs(118, 119, 120, 121, 122);
        MessageFormatter.packIntPairs(123, 124, 277, 278, 279);
        MessageFormatter.packIntPairs(68, 71, 72, 76, 73);
        MessageFormatter.packIntPairs(74, 75, 77, 78, 79);
        CashierComposables.packIntPair(80);
        CashierComposables.packIntPair(82);
        CashierComposables.packIntPair(83);
        CashierComposables.packIntPair(84);
        // keyPageUp and keyPageDown use the adjacent arguments 92 and 93.
        keyPageUp = CashierComposables.packIntPair(92);
        keyPageDown = CashierComposables.packIntPair(93);
        MessageFormatter.packIntPairs(94, 95, 96, 97, 98);
        MessageFormatter.packIntPairs(99, 100, 101, 102, 103);
        MessageFormatter.packIntPairs(104, 105, 106, 107, 108);
        MessageFormatter.packIntPairs(109, 110, 188, 189, 190);
        MessageFormatter.packIntPairs(191, 192, 193, 194, 195);
        MessageFormatter.packIntPairs(196, 197, 198, 199, 200);
        MessageFormatter.packIntPairs(201, 202, 203, 125, 131);
        MessageFormatter.packIntPairs(132, 133, 134, 135, 136);
        MessageFormatter.packIntPairs(137, 138, 139, 140, 141);
        MessageFormatter.packIntPairs(142, 143, 144, 145, 146);
        MessageFormatter.packIntPairs(147, 148, 149, 150, 151);
        MessageFormatter.packIntPairs(152, 153, 154, 155, 156);
        CashierComposables.packIntPair(157);
        CashierComposables.packIntPair(158);
        CashierComposables.packIntPair(159);
        keyNumpadEnter = CashierComposables.packIntPair(160);
        MessageFormatter.packIntPairs(161, 162, 163, 126, 127);
        MessageFormatter.packIntPairs(85, 86, 130, 87, 88);
        MessageFormatter.packIntPairs(89, 90, 128, 222, 129);
        MessageFormatter.packIntPairs(226, 272, 273, 274, 275);
        MessageFormatter.packIntPairs(91, 164, 165, 166, 167);
        MessageFormatter.packIntPairs(168, 169, 170, 171, 172);
        MessageFormatter.packIntPairs(173, 174, 175, 176, 177);
        MessageFormatter.packIntPairs(178, 179, 180, 181, 182);
        MessageFormatter.packIntPairs(183, 184, 185, 186, 187);
        MessageFormatter.packIntPairs(204, 205, 206, 207, 208);
        MessageFormatter.packIntPairs(209, 210, 211, 212, 213);
        MessageFormatter.packIntPairs(214, 215, 216, 217, 218);
        MessageFormatter.packIntPairs(219, 220, 221, 223, 224);
        MessageFormatter.packIntPairs(276, 225, 229, 230, 231);
        MessageFormatter.packIntPairs(232, 233, 234, 235, 236);
        MessageFormatter.packIntPairs(237, 238, 239, 240, 241);
        MessageFormatter.packIntPairs(242, 243, 244, 245, 246);
        MessageFormatter.packIntPairs(247, 248, 249, 250, 251);
        MessageFormatter.packIntPairs(252, 253, 254, 255, 256);
        MessageFormatter.packIntPairs(257, 258, 264, 265, 266);
        MessageFormatter.packIntPairs(267, 284, 285, 286, 287);
        CashierComposables.packIntPair(288);
    }

    /**
     * True exactly when the two longs are equal, with no other mapping, so it can compare the
     * static constants without wrapping them in KeyCode. For example, sameKeyCode(keyEnter,
     * keyEnter) is true, and sameKeyCode(keyEnter, keyNumpadEnter) is true only if the two fields
     * happen to hold the same long.
     */
    public static final boolean sameKeyCode(long j, long j2) {
        return j == j2;
    }

    /**
     * Checks identity first, then type, then the stored long. A null obj fails the instanceof test
     * and returns false, and so does an object of any other class, even one carrying the same
     * number.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyCode)) {
            return false;
        }
        return this.code == ((KeyCode) obj).code;
    }

    /**
     * Long.hashCode folds the 64 bits as (int)(code ^ (code >>> 32)), so equal codes always give
     * equal hashes, as equals requires. For example, code 5 hashes to 5.
     */
    public int hashCode() {
        return Long.hashCode(this.code);
    }

    /**
     * Builds the text from the fixed label and the code through MessageFormatter.concat; the code
     * is not formatted in any other way here.
     */
    public String toString() {
        return MessageFormatter.concat("Key code: ", this.code);
    }

    /**
     * Accepts any long as it is; nothing checks the value against the named constants.
     */
    public KeyCode(long j) {
        this.code = j;
    }
}

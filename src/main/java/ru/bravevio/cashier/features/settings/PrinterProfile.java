/*
 * Holds one printer's settings as an immutable value that is stored and loaded through
 * kotlinx.serialization. Three constructors build it. The primary one takes every field. A mask
 * constructor replaces chosen flags with new-printer defaults. A seen-mask constructor, called by
 * the generated deserializer, fills in the fields that are absent from stored data. The copy
 * methods rebuild a profile from an existing one, choosing old value or argument per field by mask
 * bit, and connectionKey, address and encodingConfig derive the lookup key, displayed endpoint and
 * text encoding. The defaults 9100, LAN, empty list, 32, CP866 and isActive true appear in the
 * deserializing constructor, the serializer and the mask constructor, and these places must stay
 * in step.
 */
package ru.bravevio.cashier.features.settings;

import G2.Intrinsics;

import app.fiscal.shift.PrinterTransport;

import O2.StringUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import e3.SerialHelpers;
import kotlinx.serialization.internal.StringSerializer;
import e3.c_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.StabilityMarker;

import t2.CollectionDefaults;

import app.print.PrinterCodePage;
import app.print.TextEncoding;

/**
 * Один принтер. Для LAN — (host, port); для BT port в адрес не входит.
 */
@Serializable
public final class PrinterProfile {
    /**
     * The single instance through which connectionKey and buildKey reach buildConnectionKey, and
     * through which serializer() is reached.
     */
    public static final PrinterProfile.Companion Companion = new PrinterProfile.Companion();
    /**
     * Per-element serializers, indexed like the descriptor's 18 elements. Only indexes 4
     * (transport), 5 (sectionNames, built over StringSerializer) and 10 (encoding, an enum over
     * PrinterCodePage.values()) are filled. serialize, deserialize and childSerializers read
     * exactly these three slots, so the element order must not change.
     */
    public static final KSerializer[] serializers = new KSerializer[]{(KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, PrinterTransport.Companion.serializer(), (KSerializer)(new c_2((KSerializer)StringSerializer.INSTANCE, 0)), (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, new EnumSerializer("ru.bravevio.cashier.core.printing.PrinterEncoding", PrinterCodePage.values()), (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null};
    public final String id;
    public final String name;
    public final String host;
    /**
     * Defaults to 9100 when absent from stored data; address() and the LAN key include it, while
     * the BT forms ignore it.
     */
    public final int port;
    /**
     * Only BT is special-cased in address() and buildConnectionKey; any other transport gets the
     * host-and-port form.
     */
    public final PrinterTransport transport;
    /** The transport under the name the settings screen's profile card reads (app.cashier.tasks.CardContent 1). */
    public final PrinterTransport connectionType;
    /**
     * Defaults to the shared empty list, and stored data omits it when it equals that list.
     */
    public final List<String> sectionNames;
    public final boolean printOnAdd;
    public final boolean printOnPayment;
    public final boolean kitchenFormat;
    public final int paperChars;
    public final PrinterCodePage encoding;
    /**
     * An explicit code page; when non-null and skipCodePage is false, it overrides encoding.code
     * in encodingConfig.
     */
    public final Integer codePage;
    /**
     * Null means the charset follows encoding.charsetName; true forces windows-1251 and false
     * forces IBM866.
     */
    public final Boolean charsetWin1251;
    /**
     * When true, encodingConfig reports no code page at all, whatever codePage and encoding hold.
     */
    public final boolean skipCodePage;
    public final boolean printAsImage;
    public final boolean largeFont;
    public final boolean openCashDrawer;
    /**
     * The only boolean whose default is true, so the serializer writes it only when it is false.
     */
    public final boolean isActive;
    /** isActive under the name the settings screen's profile card tints its icon by (app.cashier.tasks.CardContent 1). */
    public final boolean connected;
    /** printAsImage and paperChars under the names the slip's render block reads. */
    public final boolean rasterMode;
    public final int charsPerLine;

    // Конструктор для десериализации: seen — битовая маска прочитанных полей, остальные получают значения по умолчанию.
    public PrinterProfile(int seen, String id, String name, String host, int port, PrinterTransport transport, List sectionNames, boolean printOnAdd, boolean printOnPayment, boolean kitchenFormat, int paperChars, PrinterCodePage encoding, Integer codePage, Boolean charsetWin1251, boolean skipCodePage, boolean printAsImage, boolean largeFont, boolean openCashDrawer, boolean isActive) {
        // Bits 1, 2 and 4 are id, name and host, the elements the descriptor marks required. If
        // any is missing, the missing-field helper is given the descriptor, and the assignments
        // below are never reached.
        if (7 != (seen & 7)) {
            SerialHelpers.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Each bit 1 << n stands for element n; a clear bit means the element was absent, so the
        // passed value is replaced by the default the serializer omits. Example: stored data
        // holding only id, name and host gives seen = 7 and a LAN profile on port 9100 with 32
        // chars, CP866 and isActive true.
        if ((seen & 8) == 0) {
            port = 9100;
        }

        if ((seen & 16) == 0) {
            transport = PrinterTransport.LAN;
        }

        if ((seen & 32) == 0) {
            sectionNames = (List)CollectionDefaults.EMPTY_LIST;
        }

        if ((seen & 64) == 0) {
            printOnAdd = false;
        }

        if ((seen & 128) == 0) {
            printOnPayment = false;
        }

        if ((seen & 256) == 0) {
            kitchenFormat = false;
        }

        if ((seen & 512) == 0) {
            paperChars = 32;
        }

        if ((seen & 1024) == 0) {
            encoding = PrinterCodePage.CP866;
        }

        if ((seen & 2048) == 0) {
            codePage = null;
        }

        if ((seen & 4096) == 0) {
            charsetWin1251 = null;
        }

        if ((seen & 8192) == 0) {
            skipCodePage = false;
        }

        if ((seen & 16384) == 0) {
            printAsImage = false;
        }

        if ((seen & 32768) == 0) {
            largeFont = false;
        }

        if ((seen & 65536) == 0) {
            openCashDrawer = false;
        }

        // Unlike every other flag this defaults to true, so a profile stored without this element
        // is active.
        if ((seen & 131072) == 0) {
            isActive = true;
        }

        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.transport = transport;
        // The alias fields are assigned from the same parameters here and in the primary
        // constructor, so every construction path, copy$default included, keeps them equal to
        // their sources.
        this.connectionType = transport;
        this.sectionNames = sectionNames;
        this.printOnAdd = printOnAdd;
        this.printOnPayment = printOnPayment;
        this.kitchenFormat = kitchenFormat;
        this.paperChars = paperChars;
        this.encoding = encoding;
        this.codePage = codePage;
        this.charsetWin1251 = charsetWin1251;
        this.skipCodePage = skipCodePage;
        this.printAsImage = printAsImage;
        this.largeFont = largeFont;
        this.openCashDrawer = openCashDrawer;
        this.isActive = isActive;
        this.connected = isActive;
        this.rasterMode = this.printAsImage;
        this.charsPerLine = this.paperChars;
    }

    /**
     * Stores every argument as given. hashCode calls hashCode on id, name, host, transport,
     * sectionNames and encoding, so those must not be null.
     */
    public PrinterProfile(String id, String name, String host, int port, PrinterTransport transport, List sectionNames, boolean printOnAdd, boolean printOnPayment, boolean kitchenFormat, int paperChars, PrinterCodePage encoding, Integer codePage, Boolean charsetWin1251, boolean skipCodePage, boolean printAsImage, boolean largeFont, boolean openCashDrawer, boolean isActive) {
        super();
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.transport = transport;
        this.connectionType = transport;
        this.sectionNames = sectionNames;
        this.printOnAdd = printOnAdd;
        this.printOnPayment = printOnPayment;
        this.kitchenFormat = kitchenFormat;
        this.paperChars = paperChars;
        this.encoding = encoding;
        this.codePage = codePage;
        this.charsetWin1251 = charsetWin1251;
        this.skipCodePage = skipCodePage;
        this.printAsImage = printAsImage;
        this.largeFont = largeFont;
        this.openCashDrawer = openCashDrawer;
        this.isActive = isActive;
        this.connected = isActive;
        this.rasterMode = this.printAsImage;
        this.charsPerLine = this.paperChars;
    }

    // mask: установленный бит — вместо аргумента берётся значение по умолчанию.
    public PrinterProfile(String id, String name, String host, int port, PrinterTransport transport, boolean printOnAdd, boolean printOnPayment, int paperChars, PrinterCodePage encoding, boolean printAsImage, boolean largeFont, int mask) {
        // Only printOnAdd (64), printOnPayment (128), encoding (1024), printAsImage (16384) and
        // largeFont (32768) are chosen by mask. Port, transport and paperChars always come from
        // the arguments. The rest are fixed: empty sections, no kitchen format, no explicit code
        // page or charset, code page sent, no cash drawer, active. Example: mask 1024 with a null
        // encoding yields CP866.
        this(id, name, host, port, transport, (List)CollectionDefaults.EMPTY_LIST, (mask & 64) != 0 ? false : printOnAdd, (mask & 128) != 0 ? false : printOnPayment, false, paperChars, (mask & 1024) != 0 ? PrinterCodePage.CP866 : encoding, null, null, false, (mask & 16384) != 0 ? false : printAsImage, (mask & 32768) != 0 ? false : largeFont, false, true);
    }

    /**
     * Profiles whose hosts differ only in letter case get the same key, since the builder
     * lower-cases the host.
     */
    public final String connectionKey() {
        PrinterProfile.Companion companion = Companion;
        String host = this.host;
        int port = this.port;
        PrinterTransport transport = this.transport;
        return companion.buildConnectionKey(host, port, transport);
    }

    /** The connection key of a host and port as PrinterSettings and the add-printer flow name it. */
    public static String buildKey(String host, int port, PrinterTransport transport) {
        return PrinterProfile.Companion.buildConnectionKey(host, port, transport);
    }

    /** A printer that prints neither on adding nor on payment is used only when asked to (prechecks, receipts). */
    public final boolean isManualPrintOnly() {
        // Example: printOnAdd false and printOnPayment true gives false; only both flags false
        // gives true.
        return !this.printOnAdd && !this.printOnPayment;
    }

    /** Where the printer is reached, as logged after each job: the same as address(). */
    public final String endpoint() {
        return address();
    }

    /**
     * Not normalised like connectionKey: the host keeps its case and no transport prefix is added.
     * Example: LAN host "kitchen" on port 9100 gives "kitchen:9100", while BT gives "kitchen"
     * alone.
     */
    public final String address() {
        PrinterTransport transport = this.transport;
        PrinterTransport bluetooth = PrinterTransport.BT;
        return transport == bluetooth ? this.host : this.host + ":" + this.port;
    }

    public final TextEncoding encodingConfig() {
        Object companion = TextEncoding.Companion;
        Integer codePage;
        // skipCodePage takes precedence over both codePage and encoding, producing a null code
        // page in the TextEncoding.
        if (this.skipCodePage) {
            codePage = null;
        } else {
            Integer configured = this.codePage;
            // An explicit codePage overrides the code carried by the enum; for example, codePage
            // 17 with encoding CP866 yields 17.
            codePage = configured != null ? configured : this.encoding.code;
        }

        Boolean charsetWin1251 = this.charsetWin1251;
        boolean win1251;
        // The charset uses the same precedence: the explicit flag first, then whether the enum's
        // charset name equals windows-1251 ignoring case.
        if (charsetWin1251 != null) {
            win1251 = charsetWin1251;
        } else {
            String charsetName = this.encoding.charsetName;
            win1251 = charsetName.equalsIgnoreCase("windows-1251");
        }

        // Only two charset names can result; any enum charset other than windows-1251 maps to
        // IBM866.
        String charset = win1251 ? "windows-1251" : "IBM866";
        return new TextEncoding(codePage, charset);
    }

    /** [encodingConfig] under the name the slip's render block calls. */
    public final TextEncoding textLayout() {
        return encodingConfig();
    }

    /**
     * Changes only codePage, charsetWin1251 and skipCodePage. skipCodePage becomes true exactly
     * when codePage is null, so a null code page means no code page is sent, rather than falling
     * back to encoding.code.
     */
    public final PrinterProfile withCodePage(Integer codePage, boolean charsetWin1251) {
        // 247807 is 262143 (bits 0..17) minus 2048, 4096 and 8192, so every field except those
        // three comes from this profile. The null list and zero arguments are discarded because
        // their bits are set.
        return copy$default(this, (String)null, (String)null, 0, (ArrayList)null, false, false, false, 0, codePage, charsetWin1251, codePage == null, false, false, false, false, 247807);
    }

    /**
     * [copy$default] as the stored-profile rewrites call it: the section names as any list, and one more flag after
     * isActive (bit 262144) that this profile does not have, so it is ignored.
     */
    public static PrinterProfile copy(PrinterProfile profile, String name, String host, int port, List sectionNames, boolean printOnAdd, boolean printOnPayment, boolean kitchenFormat, int paperChars, Integer codePage, Boolean charsetWin1251, boolean skipCodePage, boolean printAsImage, boolean largeFont, boolean openCashDrawer, boolean isActive, boolean unused, int mask) {
        // Copies sectionNames into a new ArrayList, so the new profile does not share the caller's
        // list. A null list stays null, so without bit 32 the new profile gets a null list.
        return copy$default(profile, name, host, port, sectionNames == null ? null : new ArrayList(sectionNames), printOnAdd, printOnPayment, kitchenFormat, paperChars, codePage, charsetWin1251, skipCodePage, printAsImage, largeFont, openCashDrawer, isActive, mask);
    }

    /** [copy$default] as the printer screen's handlers call it, with the section names as any list. */
    public static PrinterProfile copy(PrinterProfile profile, String name, String host, int port, List sectionNames, boolean printOnAdd, boolean printOnPayment, boolean kitchenFormat, int paperChars, Integer codePage, Boolean charsetWin1251, boolean skipCodePage, boolean printAsImage, boolean largeFont, boolean openCashDrawer, boolean isActive, int mask) {
        // Same as the overload above, without the extra flag.
        return copy$default(profile, name, host, port, sectionNames == null ? null : new ArrayList(sectionNames), printOnAdd, printOnPayment, kitchenFormat, paperChars, codePage, charsetWin1251, skipCodePage, printAsImage, largeFont, openCashDrawer, isActive, mask);
    }

    // mask: установленный бит — значение берётся из profile, иначе из аргумента. id, transport и encoding всегда из profile.
    public static PrinterProfile copy$default(PrinterProfile profile, String name, String host, int port, ArrayList sectionNames, boolean printOnAdd, boolean printOnPayment, boolean kitchenFormat, int paperChars, Integer codePage, Boolean charsetWin1251, boolean skipCodePage, boolean printAsImage, boolean largeFont, boolean openCashDrawer, boolean isActive, int mask) {
        String id = profile.id;

        // Bit 1 << n refers to element n of the serialized layout (name 1, host 2, port 3, and so
        // on); bits 1, 16 and 1024 are never read. Example: mask 262138 (bits 1..17 minus 4) takes
        // only host from the argument and every other field from profile.
        if ((mask & 2) != 0) {
            name = profile.name;
        }

        if ((mask & 4) != 0) {
            host = profile.host;
        }

        if ((mask & 8) != 0) {
            port = profile.port;
        }

        PrinterTransport transport = profile.transport;

        // A separate local because the parameter is typed ArrayList, while the profile's list may
        // be any List.
        List list = sectionNames;
        if ((mask & 32) != 0) {
            list = profile.sectionNames;
        }

        if ((mask & 64) != 0) {
            printOnAdd = profile.printOnAdd;
        }

        if ((mask & 128) != 0) {
            printOnPayment = profile.printOnPayment;
        }

        if ((mask & 256) != 0) {
            kitchenFormat = profile.kitchenFormat;
        }

        if ((mask & 512) != 0) {
            paperChars = profile.paperChars;
        }

        PrinterCodePage encoding = profile.encoding;

        if ((mask & 2048) != 0) {
            codePage = profile.codePage;
        }

        if ((mask & 4096) != 0) {
            charsetWin1251 = profile.charsetWin1251;
        }

        if ((mask & 8192) != 0) {
            skipCodePage = profile.skipCodePage;
        }

        if ((mask & 16384) != 0) {
            printAsImage = profile.printAsImage;
        }

        if ((mask & 32768) != 0) {
            largeFont = profile.largeFont;
        }

        if ((mask & 65536) != 0) {
            openCashDrawer = profile.openCashDrawer;
        }

        if ((mask & 131072) != 0) {
            isActive = profile.isActive;
        }

        // Goes through the primary constructor, so the alias fields are recomputed from the chosen
        // values.
        return new PrinterProfile(id, name, host, port, transport, list, printOnAdd, printOnPayment, kitchenFormat, paperChars, encoding, codePage, charsetWin1251, skipCodePage, printAsImage, largeFont, openCashDrawer, isActive);
    }

    @Override
    public final String toString() {
        // Lists the 18 serialized fields in element order; the alias fields are left out because
        // they repeat others.
        return "PrinterProfile(id=" + this.id + ", name=" + this.name + ", host=" + this.host + ", port=" + this.port + ", transport=" + this.transport + ", sectionNames=" + this.sectionNames + ", printOnAdd=" + this.printOnAdd + ", printOnPayment=" + this.printOnPayment + ", kitchenFormat=" + this.kitchenFormat + ", paperChars=" + this.paperChars + ", encoding=" + this.encoding + ", codePage=" + this.codePage + ", charsetWin1251=" + this.charsetWin1251 + ", skipCodePage=" + this.skipCodePage + ", printAsImage=" + this.printAsImage + ", largeFont=" + this.largeFont + ", openCashDrawer=" + this.openCashDrawer + ", isActive=" + this.isActive + ")";
    }

    @Override
    public final int hashCode() {
        // Combines, with multiplier 31, the same 18 fields that equals compares, in the same
        // order, so equal profiles hash equally; the alias fields add nothing because they follow
        // from these.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.host.hashCode();
        result = result * 31 + Integer.hashCode(this.port);
        result = result * 31 + this.transport.hashCode();
        result = result * 31 + this.sectionNames.hashCode();
        result = result * 31 + Boolean.hashCode(this.printOnAdd);
        result = result * 31 + Boolean.hashCode(this.printOnPayment);
        result = result * 31 + Boolean.hashCode(this.kitchenFormat);
        result = result * 31 + Integer.hashCode(this.paperChars);
        result = result * 31 + this.encoding.hashCode();
        Integer codePage = this.codePage;
        // A null codePage contributes 0, the same as code page 0; equals still tells them apart.
        result = result * 31 + (codePage == null ? 0 : codePage.hashCode());
        Boolean charsetWin1251 = this.charsetWin1251;
        result = result * 31 + (charsetWin1251 == null ? 0 : charsetWin1251.hashCode());
        result = result * 31 + Boolean.hashCode(this.skipCodePage);
        result = result * 31 + Boolean.hashCode(this.printAsImage);
        result = result * 31 + Boolean.hashCode(this.largeFont);
        result = result * 31 + Boolean.hashCode(this.openCashDrawer);
        result = result * 31 + Boolean.hashCode(this.isActive);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the 18 stored fields one by one and returns at the first difference. encoding
        // is an enum, so identity comparison is enough for it.
        if (this == other) {
            return true;
        } else if (!(other instanceof PrinterProfile)) {
            return false;
        } else {
            PrinterProfile profile = (PrinterProfile)other;
            if (!Intrinsics.areEqual(this.id, profile.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, profile.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.host, profile.host)) {
                return false;
            } else if (this.port != profile.port) {
                return false;
            } else if (this.transport != profile.transport) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionNames, profile.sectionNames)) {
                return false;
            } else if (this.printOnAdd != profile.printOnAdd) {
                return false;
            } else if (this.printOnPayment != profile.printOnPayment) {
                return false;
            } else if (this.kitchenFormat != profile.kitchenFormat) {
                return false;
            } else if (this.paperChars != profile.paperChars) {
                return false;
            } else if (this.encoding != profile.encoding) {
                return false;
            } else if (!Intrinsics.areEqual(this.codePage, profile.codePage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.charsetWin1251, profile.charsetWin1251)) {
                return false;
            } else if (this.skipCodePage != profile.skipCodePage) {
                return false;
            } else if (this.printAsImage != profile.printAsImage) {
                return false;
            } else if (this.largeFont != profile.largeFont) {
                return false;
            } else if (this.openCashDrawer != profile.openCashDrawer) {
                return false;
            } else {
                return this.isActive == profile.isActive;
            }
        }
    }

    public static final class Companion {
        public static String buildConnectionKey(String host, int port, PrinterTransport transport) {
            // Trims the host with StringUtils.trim and lower-cases it in Locale.ROOT, so the key
            // does not depend on the device locale; BT keys omit the port. Example: LAN host
            // "Kitchen" on port 9100 gives "lan:kitchen:9100", and BT host "Bar" gives "bt:bar".
            return transport == PrinterTransport.BT ? "bt:" + StringUtils.trim(host).toString().toLowerCase(Locale.ROOT) : "lan:" + StringUtils.trim(host).toString().toLowerCase(Locale.ROOT) + ":" + port;
        }

        /**
         * Returns the single $serializer instance created in that class's static block.
         */
        public final KSerializer serializer() {
            return (KSerializer)PrinterProfile.$serializer.INSTANCE;
        }
    }

    @StabilityMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final PrinterProfile.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * PrinterProfile has no type parameters, so there are no parameter serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerialHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails the cast with a
            // ClassCastException.
            serialize(encoder, (PrinterProfile)value);
        }

        // Необязательные поля пишутся, только если отличаются от значений по умолчанию или кодировщик требует значения по умолчанию.
        public final void serialize(Encoder encoder, PrinterProfile value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = PrinterProfile.serializers;
            // id, name and host are always written because the descriptor marks them required.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeStringElement(descriptor, 2, value.host);
            // Each optional element is written only when the encoder asks for defaults or the
            // value differs from the default the deserializing constructor restores, so omitting
            // it loses nothing. Example: a default LAN profile on port 9100 writes only the first
            // three elements unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.port != 9100) {
                output.encodeIntElement(descriptor, 3, value.port);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.transport != PrinterTransport.LAN) {
                output.encodeSerializableElement(descriptor, 4, serializers[4], value.transport);
            }
            // The list is compared with the shared empty list by equality rather than identity, so
            // a list equal to it is omitted.
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.sectionNames, CollectionDefaults.EMPTY_LIST)) {
                output.encodeSerializableElement(descriptor, 5, serializers[5], value.sectionNames);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.printOnAdd) {
                output.encodeBooleanElement(descriptor, 6, value.printOnAdd);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.printOnPayment) {
                output.encodeBooleanElement(descriptor, 7, value.printOnPayment);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.kitchenFormat) {
                output.encodeBooleanElement(descriptor, 8, value.kitchenFormat);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.paperChars != 32) {
                output.encodeIntElement(descriptor, 9, value.paperChars);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.encoding != PrinterCodePage.CP866) {
                output.encodeSerializableElement(descriptor, 10, serializers[10], value.encoding);
            }
            // codePage and charsetWin1251 are nullable with default null, so they go through the
            // nullable element call, and only when set.
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.codePage != null) {
                output.encodeNullableSerializableElement(descriptor, 11, (KSerializer)IntSerializer.INSTANCE, value.codePage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.charsetWin1251 != null) {
                output.encodeNullableSerializableElement(descriptor, 12, (KSerializer)BooleanSerializer.INSTANCE, value.charsetWin1251);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.skipCodePage) {
                output.encodeBooleanElement(descriptor, 13, value.skipCodePage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.printAsImage) {
                output.encodeBooleanElement(descriptor, 14, value.printAsImage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.largeFont) {
                output.encodeBooleanElement(descriptor, 15, value.largeFont);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.openCashDrawer) {
                output.encodeBooleanElement(descriptor, 16, value.openCashDrawer);
            }
            // The test is inverted because isActive defaults to true, so only false is written.
            if (output.shouldEncodeElementDefault(descriptor, 17) || !value.isActive) {
                output.encodeBooleanElement(descriptor, 17, value.isActive);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final PrinterProfile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // The locals start as null, 0 or false; which ones were actually read is tracked only
            // in seen, and the seen-mask constructor replaces the rest with defaults.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = PrinterProfile.serializers;
            String id = null;
            String name = null;
            String host = null;
            int port = 0;
            PrinterTransport transport = null;
            List sectionNames = null;
            boolean printOnAdd = false;
            boolean printOnPayment = false;
            boolean kitchenFormat = false;
            int paperChars = 0;
            PrinterCodePage encoding = null;
            Integer codePage = null;
            Boolean charsetWin1251 = null;
            boolean skipCodePage = false;
            boolean printAsImage = false;
            boolean largeFont = false;
            boolean openCashDrawer = false;
            boolean isActive = false;
            // Each element read adds bit 1 << index; a repeated element overwrites the earlier
            // value and sets the same bit again.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and -1 from decodeElementIndex signals the end
                // of the structure.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        host = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        port = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The previous value is passed back, so a repeated element is handed to
                        // the element serializer together with what was read before.
                        transport = (PrinterTransport)input.decodeSerializableElement(descriptor, 4, serializers[4], transport);
                        seen |= 16;
                        continue;
                    case 5:
                        sectionNames = (List)input.decodeSerializableElement(descriptor, 5, serializers[5], sectionNames);
                        seen |= 32;
                        continue;
                    case 6:
                        printOnAdd = input.decodeBooleanElement(descriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        printOnPayment = input.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        kitchenFormat = input.decodeBooleanElement(descriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        paperChars = input.decodeIntElement(descriptor, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        encoding = (PrinterCodePage)input.decodeSerializableElement(descriptor, 10, serializers[10], encoding);
                        seen |= 1024;
                        continue;
                    case 11:
                        codePage = (Integer)input.decodeNullableSerializableElement(descriptor, 11, (KSerializer)IntSerializer.INSTANCE, codePage);
                        seen |= 2048;
                        continue;
                    case 12:
                        charsetWin1251 = (Boolean)input.decodeNullableSerializableElement(descriptor, 12, (KSerializer)BooleanSerializer.INSTANCE, charsetWin1251);
                        seen |= 4096;
                        continue;
                    case 13:
                        skipCodePage = input.decodeBooleanElement(descriptor, 13);
                        seen |= 8192;
                        continue;
                    case 14:
                        printAsImage = input.decodeBooleanElement(descriptor, 14);
                        seen |= 16384;
                        continue;
                    case 15:
                        largeFont = input.decodeBooleanElement(descriptor, 15);
                        seen |= 32768;
                        continue;
                    case 16:
                        openCashDrawer = input.decodeBooleanElement(descriptor, 16);
                        seen |= 65536;
                        continue;
                    case 17:
                        isActive = input.decodeBooleanElement(descriptor, 17);
                        seen |= 131072;
                        continue;
                    default:
                        // Indexes outside 0..17 have no matching element in this descriptor, so
                        // they fail with an UnknownFieldException instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            // A missing required element surfaces only after endStructure, when the constructor
            // checks seen.
            input.endStructure(descriptor);
            return new PrinterProfile(seen, id, name, host, port, transport, sectionNames, printOnAdd, printOnPayment, kitchenFormat, paperChars, encoding, codePage, charsetWin1251, skipCodePage, printAsImage, largeFont, openCashDrawer, isActive);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PrinterProfile.$serializer serializer = new PrinterProfile.$serializer();
            INSTANCE = serializer;
            // The descriptor has 18 elements added in index order. The second addElement argument
            // marks an element optional, and only id, name and host are not, matching the seen & 7
            // check.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.features.settings.PrinterProfile", (GeneratedSerializer)serializer, 18);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("host", false);
            generatedDescriptor.addElement("port", true);
            generatedDescriptor.addElement("transport", true);
            generatedDescriptor.addElement("sectionNames", true);
            generatedDescriptor.addElement("printOnAdd", true);
            generatedDescriptor.addElement("printOnPayment", true);
            generatedDescriptor.addElement("kitchenFormat", true);
            generatedDescriptor.addElement("paperChars", true);
            generatedDescriptor.addElement("encoding", true);
            generatedDescriptor.addElement("codePage", true);
            generatedDescriptor.addElement("charsetWin1251", true);
            generatedDescriptor.addElement("skipCodePage", true);
            generatedDescriptor.addElement("printAsImage", true);
            generatedDescriptor.addElement("largeFont", true);
            generatedDescriptor.addElement("openCashDrawer", true);
            generatedDescriptor.addElement("isActive", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = PrinterProfile.serializers;
            KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
            // The element serializers in descriptor order, reusing the shared slots 4, 5 and 10.
            // Entries 11 and 12 are M1.v_2.R applied to the Int and Boolean serializers, matching
            // the nullable codePage and charsetWin1251.
            KSerializer[] result = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer)IntSerializer.INSTANCE, serializers[4], serializers[5], (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, serializers[10], M1.v_2.R((KSerializer)IntSerializer.INSTANCE), M1.v_2.R((KSerializer)BooleanSerializer.INSTANCE), (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
            return result;
        }
    }
}

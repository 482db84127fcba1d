/*
 * Terminal reply: a map from integer field codes to raw strings, plus an error code and
 * description. Callers read values through getField, which trims them and turns empty values into
 * null, so they only need to check for null. equals and hashCode compare the whole map and both
 * error strings.
 */
package app.acquiring;

import J2.l_2;
import app.coroutines.LogFormatter;
import R2.k_2;

import java.util.LinkedHashMap;

/**
 * Ответ терминала: поля по коду, код и описание ошибки.
 * Пустые/отсутствующие поля отдаются как `null`.
 */
public final class Reply {
    /**
     * Keys are boxed Integer codes, so lookups have to box the code, as getField does, or they
     * will miss.
     */
    public final LinkedHashMap fields;
    public final String errorCode;
    public final String errorDescription;

    public Reply(LinkedHashMap linkedHashMap, String str, String str2) {
        this.fields = linkedHashMap;
        this.errorCode = str;
        this.errorDescription = str2;
    }

    /** Значение поля по коду (без пробелов по краям) или null, если поле отсутствует либо пустое. */
    public final String getField(int i) {
        // A missing key and a stored null both give null here.
        String str = (String) this.fields.get(Integer.valueOf(i));
        if (str != null) {
            String strObj = k_2.N0(str).toString();
            // Example: " 00 " returns "00", while "   " trims to an empty string and returns null,
            // the same as a missing field.
            if (strObj.length() > 0) {
                return strObj;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reply)) {
            return false;
        }
        Reply reply = (Reply) obj;
        // Map equality is by content, so two replies built in different order are equal when they
        // hold the same codes and values.
        return this.fields.equals(reply.fields) && l_2.a(this.errorCode, reply.errorCode) && l_2.a(this.errorDescription, reply.errorDescription);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; a null errorCode or errorDescription contributes 0.
        int iHashCode = this.fields.hashCode() * 31;
        String str = this.errorCode;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorDescription;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Reply(fields=");
        sb.append(this.fields);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorDescription=");
        return LogFormatter.finish(sb, this.errorDescription, ")");
    }
}

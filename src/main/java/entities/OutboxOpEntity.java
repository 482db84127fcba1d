/*
 * Immutable record of one queued outgoing operation: its id, type, client request id, payload
 * JSON, optional dependency JSON and hlc, creation time and retry count. The constructor passes
 * opId, type, clientRequestId and payloadJson with their names to l_2.e; dependsOnJson and hlc are
 * not passed and may be null, which hashCode allows for. equals, hashCode and toString all cover
 * every one of the eight fields, so two instances with the same values are interchangeable as map
 * keys.
 */
package entities;

import G2.l_2;

import helpers.StringBuilderHelper;

public final class OutboxOpEntity {
    public final long createdAt;
    public final String dependsOnJson;
    public final String hlc;
    public final String clientRequestId;
    public final String payloadJson;
    public final int retryCount;
    public final String type;
    public final String opId;

    public OutboxOpEntity(String opId, String type, String clientRequestId, String dependsOnJson, String payloadJson, String hlc, long createdAt, int retryCount) {
        l_2.e(opId, "opId");
        l_2.e(type, "type");
        l_2.e(clientRequestId, "clientRequestId");
        l_2.e(payloadJson, "payloadJson");
        this.opId = opId;
        this.type = type;
        this.clientRequestId = clientRequestId;
        this.dependsOnJson = dependsOnJson;
        this.payloadJson = payloadJson;
        this.hlc = hlc;
        this.createdAt = createdAt;
        this.retryCount = retryCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutboxOpEntity)) return false;
        OutboxOpEntity outboxOpEntity = (OutboxOpEntity) other;
        // Fields are compared in the same order as the constructor takes them, stopping at the
        // first mismatch.
        if (!l_2.a(this.opId, outboxOpEntity.opId)) return false;
        if (!l_2.a(this.type, outboxOpEntity.type)) return false;
        if (!l_2.a(this.clientRequestId, outboxOpEntity.clientRequestId)) return false;
        if (!l_2.a(this.dependsOnJson, outboxOpEntity.dependsOnJson)) return false;
        if (!l_2.a(this.payloadJson, outboxOpEntity.payloadJson)) return false;
        if (!l_2.a(this.hlc, outboxOpEntity.hlc)) return false;
        if (this.createdAt != outboxOpEntity.createdAt) return false;
        return this.retryCount == outboxOpEntity.retryCount;
    }

    @Override
    public final int hashCode() {
        // opId is the only field hashed without a null check, as the constructor passes it to
        // l_2.e.
        int _hash = this.opId.hashCode() * 31;
        String str = this.type;
        int _hash2 = StringBuilderHelper.addHash(str, _hash, 31);
        String str2 = this.clientRequestId;
        int _hash3 = StringBuilderHelper.addHash(str2, _hash2, 31);
        String str3 = this.dependsOnJson;
        // A null dependsOnJson contributes 0, and the sum is multiplied by 31 inline here instead
        // of through the helper.
        int _hash4 = (_hash3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.payloadJson;
        int _hash5 = StringBuilderHelper.addHash(str4, _hash4, 31);
        String str5 = this.hlc;
        // hlc is handled like dependsOnJson: null adds 0 before the multiply by 31.
        int _hash6 = (_hash5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        long j = this.createdAt;
        // Each field that equals compares feeds the hash, so equal objects always hash the same.
        return Integer.hashCode(this.retryCount) + StringBuilderHelper.addLongHash(_hash6, 31, j);
    }

    @Override
    public final String toString() {
        // Prints the full payloadJson and dependency JSON; a null dependsOnJson or hlc is printed
        // as the text null by StringBuilder.append.
        StringBuilder sb = new StringBuilder("OutboxOpEntity(opId=");
        sb.append(this.opId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(", dependsOnJson=");
        sb.append(this.dependsOnJson);
        sb.append(", payloadJson=");
        sb.append(this.payloadJson);
        sb.append(", hlc=");
        sb.append(this.hlc);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", retryCount=");
        sb.append(this.retryCount);
        sb.append(")");
        return sb.toString();
    }
}

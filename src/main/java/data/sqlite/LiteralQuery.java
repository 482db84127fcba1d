/*
 * Wraps a fixed SQL string that takes no arguments, so bind does nothing. The same object also
 * serves p_2, where a returns itself and c tests whether a span of text equals the query. The mode
 * only affects toString.
 */
package data.sqlite;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import helpers.StringBuilderHelper;

import q1.p_2;
import q1.u_2;

public final class LiteralQuery implements Bindable, p_2 {

    public final int mode;
    public final String query;

    public LiteralQuery(String query, int mode) {
        this.mode = mode;
        this.query = query;
    }

    /**
     * This form fixes mode at 0 and rejects a null query.
     */
    public LiteralQuery(String query) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public String getQuery() {
        return this.query;
    }

    @Override
    public Object a() {
        return this;
    }

    @Override
    public void bind(StatementBinder statement) {
    }

    @Override
    public boolean c(CharSequence sequence, int start, int end, u_2 state) {
        if (TextUtils.equals(sequence.subSequence(start, end), this.query)) {
            // Keeps the two low flag bits and sets the 4 bit for a matching span.
            state.c = state.c & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Mode 1 prints the query in angle brackets, so "abc" gives "<abc>"; every other mode uses
        // Object's default text.
        switch (this.mode) {
            case 1:
                return StringBuilderHelper.appendAndBuild(new StringBuilder("<"), this.query, '>');
            default:
                return super.toString();
        }
    }
}

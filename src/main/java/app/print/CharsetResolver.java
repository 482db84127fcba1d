package app.print;

import java.nio.charset.Charset;

import kotlin.Result;
import kotlin.ResultKt;

public final class CharsetResolver {

    /** Charset by name, or the printer's default charset when the name is unknown. */
    public static Charset charsetForName(String str) {
        Object result;
        try {
            // forName throws for a null, illegal or unsupported name. Every such failure yields
            // PrinterEncoder.printerCharset instead.
            result = Charset.forName(str);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = PrinterEncoder.printerCharset;
        }
        return (Charset) result;
    }

    /** [charsetForName] under the name the code-page probe calls. */
    public static Charset forName(String name) {
        return charsetForName(name);
    }
}

/*
 * Keeps the state of ReceiptPrinter.printTestPage while it is suspended: the printer, profile,
 * title, label and last result. Unlike its siblings, it looks at what the re-entered call returns
 * before handing it back.
 */
package app.print;

import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class PrinterProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ReceiptPrinter owner;
    public ReceiptPrinter printer;
    public PrinterProfile profile;
    public String title;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object printTestPage = this.owner.printTestPage(null, (kotlin.coroutines.Continuation)this);
        // A suspended call returns the marker unchanged. Any other value is passed to v2.m_2.box,
        // and that result is returned instead.
        if (printTestPage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return printTestPage;
        }
        return v2.m_2.box(printTestPage);
    }

    public PrinterProfileContinuation(ReceiptPrinter owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}

/*
 * Zero-argument function object whose invoke returns null; LocalViewModelStoreOwner is built with
 * its shared INSTANCE.
 */
package app.compose2;

import app.functions.DeleteAction;
import app.lang.FunctionBase;

public final class NullInvoker extends FunctionBase implements DeleteAction {
  public static final NullInvoker INSTANCE = new NullInvoker(0);

  @Override
  public final Object invoke() {
    return null;
  }

  public NullInvoker(int i) {
    super(i);
  }
}

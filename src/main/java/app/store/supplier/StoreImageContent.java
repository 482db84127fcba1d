/*
 * Slot lambda for an asynchronously loaded image, called with the image scope, the painter state,
 * a composer and change flags. Unless skipped, it lays out one element whose modifier is given the
 * palette's imagePlaceholder colour, and it does so whatever the painter state is. The single
 * instance is wrapped by StoreComposables.imageSlot.
 */
package app.store.supplier;

import androidx.compose.runtime.Composer;
import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;
import app.theme.Palette;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Slot content for the supplier image: a box filling the slot, painted with
 * the placeholder colour.
 */
public final class StoreImageContent implements Function4 {
  public static final StoreImageContent instance = new StoreImageContent();
  /**
   * Both the scope and the state are null-checked before the skip test on (num & 129) == 128, so a
   * null state throws even when the body would be skipped.
   */
  @Override public Object invoke(Object o, Object o2, Object o3, Object o4) { SubcomposeAsyncImageScope $this$SubcomposeAsyncImage = (SubcomposeAsyncImageScope) o; AsyncImagePainter.State slotState = (AsyncImagePainter.State) o2; Composer composer = (Composer) o3; int num = ((Number) o4).intValue(); Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage"); Intrinsics.checkNotNullParameter(slotState, "it"); if ((num & 129) == 128 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    } 
    t.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d_2.c, Palette.current().imagePlaceholder, h0.H.a), composer, 0);
    return Unit.INSTANCE;
  }
}

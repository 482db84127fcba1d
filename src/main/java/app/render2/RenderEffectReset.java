/*
 * Clears the render effect of a RenderNode by setting it to null, whatever effect is passed.
 */
package app.render2;

import android.graphics.RenderNode;

import app.graphics.GraphicsEffect;

public final class RenderEffectReset {
  public static final RenderEffectReset INSTANCE = new RenderEffectReset();

  public final void clearRenderEffect(RenderNode node, GraphicsEffect effect) {
    node.setRenderEffect(null);
  }
}

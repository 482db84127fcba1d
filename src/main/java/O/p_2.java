/*
 * Wraps a Composer so that code calling it by short member names reaches the real Compose
 * composer, while library code that expects a Composer can take the same object. Every call,
 * short-named or overridden, goes straight to the wrapped composer, and the wrapper keeps no state
 * of its own. Callers get a wrapper through of, which reuses one they already hold. Group, node
 * and defaults calls must still be paired in the order Compose requires, since the wrapper does
 * not check them.
 */
package O;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composer forwarder for the R8 name O.p_2 (O numbering): ComposerImpl, whose members R8 renamed (GUIDE §4 item 7).
 * It holds the real Composer and is one itself, so library and Kotlin code take it as it is; it forwards each R8
 * member the O files call. The fields O_3 (inserting) and P_3 (compoundKeyHash) are read as getInserting() and
 * getCompoundKeyHash(); the scope that r() returns takes its restart block through updateScope.
 */
public final class p_2 implements Composer {
    /**
     * The composer every member forwards to; it is set once and never replaced, so all group and
     * slot positions live in it.
     */
    public final Composer composer;

    /**
     * There is no null check, so a null composer fails only at the first forwarded call.
     */
    public p_2(Composer composer) {
        this.composer = composer;
    }

    /** The forwarder of a composer that library or Kotlin code hands in (itself when it is one). */
    public static p_2 of(Object composer) {
        // Reusing an existing wrapper keeps wrappers from nesting; any other object is cast to
        // Composer, so a non-Composer argument throws ClassCastException here.
        return composer instanceof p_2 ? (p_2) composer : new p_2((Composer) composer);
    }

    /** end(isNode): endNode() for a node, else the end of a replace, replaceable or movable group. */
    public void p(boolean isNode) {
        // A node is closed with endNode, which must pair with startNode or U; any other group is
        // closed through endReplaceGroup.
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * The group Q opens is later closed by p(false); each start needs exactly one matching end
     * before its parent group ends.
     */
    public void Q(int key) { composer.startReplaceGroup(key); }
    public void R(int key) { composer.startReplaceableGroup(key); }
    /**
     * Returns this rather than the inner composer's result, so the caller keeps using the short
     * names for the rest of the restart group.
     */
    public p_2 S(int key) { composer.startRestartGroup(key); return this; }
    /**
     * Closes the restart group; the result may be null, and when it is not, the caller passes its
     * restart block to updateScope.
     */
    public ScopeUpdateScope r() { return composer.endRestartGroup(); }
    /**
     * G and z are two names for the same slot read; an untouched slot yields Composer.Empty.
     */
    public Object G() { return composer.rememberedValue(); }
    /**
     * Stores a value in the current slot, so the next composition reads it back through G or z at
     * the same position.
     */
    public void a0(Object value) { composer.updateRememberedValue(value); }
    /**
     * True when this group may be skipped because nothing it depends on changed; callers then call
     * K instead of emitting content.
     */
    public boolean x() { return composer.getSkipping(); }
    public void K() { composer.skipToGroupEnd(); }
    /**
     * f compares with equals and h by identity; both record the new value in the slot, so each
     * must be called once per composition, in the same order.
     */
    public boolean f(Object value) { return composer.changed(value); }
    public boolean h(Object value) { return composer.changedInstance(value); }
    public boolean g(boolean value) { return composer.changed(value); }
    public boolean d(int value) { return composer.changed(value); }
    public boolean e(long value) { return composer.changed(value); }
    public boolean c(float value) { return composer.changed(value); }
    /**
     * Reading a composition local this way makes the current scope recompose when the provided
     * value changes.
     */
    public <T> T k(CompositionLocal<T> key) { return composer.consume(key); }
    public void U() { composer.startReusableNode(); }
    /**
     * createNode is used while inserting and d0 otherwise, both right after U opens the node.
     */
    public <T> void l(Function0<? extends T> factory) { composer.createNode(factory); }
    public void d0() { composer.useNode(); }
    public CompositionLocalMap m() { return composer.getCurrentCompositionLocalMap(); }
    /**
     * M, w and q bracket the default-argument block, and w tells whether defaults computed earlier
     * must be computed again.
     */
    public void M() { composer.startDefaults(); }
    public boolean w() { return composer.getDefaultsInvalid(); }
    public void q() { composer.endDefaults(); }
    public Object z() { return composer.rememberedValue(); }
    /**
     * The double is boxed before it is stored, so G or z later returns a Double.
     */
    public void b0(double value) { composer.updateRememberedValue(value); }
    /**
     * dataKey ties the group's state to an item, so that state moves with the item when the order
     * changes instead of being rebuilt.
     */
    public void O(int key, Object dataKey) { composer.startMovableGroup(key, dataKey); }

    /**
     * From here on the Composer interface is forwarded member for member without change, so
     * library code sees the wrapped composer's behaviour.
     */
    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { composer.startReplaceableGroup(key); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { composer.startReplaceGroup(key); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { composer.startMovableGroup(key, dataKey); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); }
    @Override public void startDefaults() { composer.startDefaults(); }
    @Override public void endDefaults() { composer.endDefaults(); }
    /**
     * Like S, returns the wrapper instead of the inner composer's result.
     */
    @Override public Composer startRestartGroup(int key) { composer.startRestartGroup(key); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { return composer.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { composer.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { composer.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { composer.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { composer.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean changed) { composer.deactivateToEndGroup(changed); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); }
    @Override public void startNode() { composer.startNode(); }
    @Override public void startReusableNode() { composer.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { composer.createNode(factory); }
    @Override public void useNode() { composer.useNode(); }
    @Override public void endNode() { composer.endNode(); }
    @Override public void startReusableGroup(int key, Object dataKey) { composer.startReusableGroup(key, dataKey); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { composer.endToMarker(marker); }
    /**
     * The block runs on the current node when the recorded changes are applied, not at the time of
     * this call.
     */
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { composer.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return composer.joinKey(left, right); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { composer.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return composer.changed(value); }
    @Override public boolean changed(boolean value) { return composer.changed(value); }
    @Override public boolean changed(char value) { return composer.changed(value); }
    @Override public boolean changed(byte value) { return composer.changed(value); }
    @Override public boolean changed(short value) { return composer.changed(value); }
    @Override public boolean changed(int value) { return composer.changed(value); }
    @Override public boolean changed(float value) { return composer.changed(value); }
    @Override public boolean changed(long value) { return composer.changed(value); }
    @Override public boolean changed(double value) { return composer.changed(value); }
    @Override public boolean changedInstance(Object value) { return composer.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { composer.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { composer.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return composer.consume(key); }
    /**
     * Each startProviders or startProvider must be followed by its matching end before the
     * enclosing group ends.
     */
    @Override public void startProviders(ProvidedValue<?>[] values) { composer.startProviders(values); }
    @Override public void endProviders() { composer.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> value) { composer.startProvider(value); }
    @Override public void endProvider() { composer.endProvider(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }

    // The decompiler's made-up names for end(isNode), in the files written in made-up names.
    public void end(boolean isNode) { p(isNode); }
    /**
     * Both aliases call p, so end(false) and endGroup(false) close the group with endReplaceGroup.
     */
    public void endGroup(boolean isNode) { p(isNode); }
}

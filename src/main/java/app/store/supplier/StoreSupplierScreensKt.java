/*
 * Builds a supplier storefront UI from composable functions. SupplierScreen keeps four
 * per-supplier states: loaded detail, loading flag, error text and selected category key. From
 * these it derives the visible category groups and product count, then shows a loading view, an
 * error state or SupplierContent. SupplierContent computes whether any product has a parseable
 * image URL and passes that flag, with the callbacks, into its content. ProductItem lays out a
 * product with optional image, text column, price and an add button or quantity stepper;
 * TitleWithSubtitle and SupplierInfoSection build a header row and a terms card. Every function
 * builds a $dirty mask from the caller's changed bits and ends by handing its own arguments to the
 * ScopeUpdateScope from composer.r().
 */
package app.store.supplier;

import K.F1_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import app.cashier.flows.CashierCoroutine;
import app.shift.ReceiptFormatter;
import app.cashier.ui2.CashierContentLambda;
import app.cashier.ui2.PrinterProfileUpdater;
import app.cashier.ui2.SemanticsLambda;
import app.cashier.ui2.SupplierContentRestart;
import app.cashier.ui3.CashierDialogs;
import app.coroutines.LogFormatter;
import app.format.CashierComposables;
import app.format.ConfirmDialog;
import app.format.GuestScreenLayoutsKt;
import app.format.HttpSupport;
import app.format.StateCollector;
import app.payment.ActionDispatchFunction;
import app.payment.PayCallback;
import app.payment.TitleWithSubtitleRestart;
import app.print.CallbackDispatcher;
import app.print.MultiCaseConsumer;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.Typography;
import app.trigger.CashierUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import ru.bravevio.cashier.core.network.dto.StoreProductDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Экран выбора магазина и ассортимента поставщика.
 */
public abstract class StoreSupplierScreensKt {

    /**
     * Passed as the image size to OrderUiKt.IconTextRow when ProductItem draws a product image.
     */
    public static final float IconSize = 56;
    /**
     * Passed through d_2.l to the box in ProductItem that holds the add button or the quantity
     * stepper.
     */
    public static final float SectionWidth = 136;

    // ── Таббар корзины ────────────────────────────────────────────────────

    public static final void CartBadge(
            int count,
            long total,
            I2.a onClick,
            O.p_2 composer,
            int changed
    ) {
        // Each argument owns a 3-bit slot in changed and $dirty, starting at bit 1: count at mask
        // 6, total at 48 and onClick at 384. A slot the caller left at zero is filled from the
        // composer. It gets the higher value (4, 32 or 256) when the composer check returns true,
        // and the lower value (2, 16 or 128) when it returns false.
        composer.S(-1278057491);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.d(count) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty = $dirty | (composer.e(total) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            $dirty = $dirty | (composer.h(onClick) ? 256 : 128);
        }
        // Mask 147 keeps bit 0 plus the low bit of each slot. The result equals 146 only when bit
        // 0 is clear and all three slots hold their lower value, e.g. 2|16|128 = 146 when no check
        // returned true. Only then, and only if composer.x() is true, does composer.K() run in
        // place of the content.
        if ((($dirty & 147) == 146) && composer.x()) {
            composer.K();
        } else {
            // count, total and onClick are captured in CartBarContent and wrapped by W.b_2.b
            // before they reach GuestScreenLayoutsKt.readableSection.
            GuestScreenLayoutsKt.readableSection(null, null,
                    W.b_2.b(297679120, new CartBarContent(count, total, onClick), composer), composer,
                    432, 1);
        }
        // Runs after both branches. The restart object gets the caller's original changed value,
        // not $dirty, together with the same three arguments.
        ScopeUpdateScope it = composer.r();
        if (it != null) {
            it.updateScope(new ScrollableContent(count, total, onClick, changed));
        }
    }

    // ── Тело экрана выбора магазина/карточки ─────────────────────────────

    public static final void SupplierContent(
            StoreSupplierDetailDto supplier,
            List filteredGroups,
            String selectedCategoryId,
            I2.c_2 onSelectCategory,
            I2.c_2 onOpenProfile,
            I2.c_2 onProductClick,
            I2.c_2 onAddToCart,
            I2.c_2 onRemoveFromCart,
            O.p_2 composer,
            int changed
    ) {
        // Unlike CartBadge, every slot here is recomputed from the composer and ORed onto changed,
        // whatever changed already holds. The slot masks are supplier 14, filteredGroups 112,
        // selectedCategoryId 896, onSelectCategory 7168, onOpenProfile 57344, onProductClick
        // 458752, onAddToCart 3670016 and onRemoveFromCart 29360128.
        composer.S(930940621);
        int $dirty = changed | (composer.h(supplier) ? 4 : 2) | (composer.h(filteredGroups) ? 32 : 16)
                | (composer.f(selectedCategoryId) ? 256 : 128) | (composer.h(onSelectCategory) ? 2048 : 1024)
                | (composer.h(onOpenProfile) ? 16384 : 8192) | (composer.h(onProductClick) ? 131072 : 65536)
                | (composer.h(onAddToCart) ? 1048576 : 524288)
                | (composer.h(onRemoveFromCart) ? 8388608 : 4194304);
        // 4793490 is the sum of the eight lower slot values: 2, 16, 128, 1024, 8192, 65536, 524288
        // and 4194304. The content is left out only when every slot holds its lower value, bit 0
        // is clear and composer.x() returns true.
        if (($dirty & 4793491) == 4793490 && composer.x()) {
            composer.K();
        } else {
            // The image flag is kept between calls. It is recomputed only when the supplier slot
            // is 4, when composer.f(supplier) is true, or when the stored value is still O.l_2.a.
            composer.Q(76701735);
            int supplierBits = ($dirty & 14);
            boolean invalid = supplierBits == 4 || composer.f(supplier);
            Object value = composer.G();
            Object empty = O.l_2.a;
            if (invalid || value == empty) {
                // Есть ли у какого-либо товара изображение
                boolean anyImage;
                List groups = supplier.categories;
                search:
                {
                    // Null or empty categories fall straight through to anyImage = false. The
                    // labelled block lets the first match leave both loops at once.
                    if (groups != null && !groups.isEmpty()) {
                        Iterator groupIterator = groups.iterator();
                        nextGroup:
                        while (groupIterator.hasNext()) {
                            List products = ((StoreCategoryGroupDto) groupIterator.next()).products;
                            // A group with an empty product list is skipped. Otherwise its
                            // products are walked until one has an imageUrl for which
                            // TextParsers.parseOrNull returns non-null.
                            if (products != null && products.isEmpty()) {
                                continue;
                            }
                            Iterator productIterator = products.iterator();
                            String imageUrl;
                            do {
                                if (!productIterator.hasNext()) {
                                    // When a group's products run out, the search moves on to the
                                    // next group instead of ending.
                                    continue nextGroup;
                                }
                                imageUrl = ((StoreProductDto) productIterator.next()).imageUrl;
                                float panelWidth = OrderUiKt.PanelWidth;
                            } while (app.text.TextParsers.parseOrNull(imageUrl) == null);
                            // Example: with group A holding two products whose URLs parse to null
                            // and group B holding one parseable URL, the search stops at B's
                            // product with true.
                            anyImage = true;
                            break search;
                        }
                    }
                    // Reached when categories are null or empty, or when no product in any group
                    // had a parseable imageUrl.
                    anyImage = false;
                }
                value = anyImage;
                composer.a0(value);
            }
            // The flag is stored boxed and unboxed here. It is part of the content cache key below
            // and is also captured by SupplierDetailContent.
            boolean hasImages = (Boolean) value;
            composer.p(false);
            composer.Q(76706384);
            // The content object is rebuilt when any captured argument changed. For each
            // mask-tested slot, equality with the higher value means the composer reported a
            // change; e.g. ($dirty & 896) == 256 for selectedCategoryId, or ($dirty & 29360128) ==
            // 8388608 for onRemoveFromCart. filteredGroups and hasImages are checked with the
            // composer directly.
            boolean invalidContent = ($dirty & 29360128) == 8388608
                    | ((supplierBits == 4 || composer.h(supplier))
                    | composer.h(filteredGroups)
                    | (($dirty & 896) == 256)
                    | (($dirty & 7168) == 2048)
                    | composer.g(hasImages)
                    | (($dirty & 57344) == 16384)
                    | (($dirty & 458752) == 131072)
                    | (($dirty & 3670016) == 1048576));
            Object contentValue = composer.G();
            if (invalidContent || contentValue == empty) {
                // SupplierDetailContent captures all eight arguments plus hasImages. The stored
                // instance is reused on later calls until one of its inputs changes.
                SupplierDetailContent detailContent = new SupplierDetailContent(
                        supplier, filteredGroups, selectedCategoryId,
                        onSelectCategory, hasImages, onOpenProfile,
                        onProductClick, onAddToCart, onRemoveFromCart);
                composer.a0(detailContent);
                contentValue = detailContent;
            }
            I2.c_2 content = (I2.c_2) contentValue;
            composer.p(false);
            // The supplier and the cached content are captured together in CashierContentLambda
            // and passed, wrapped by W.b_2.b, to t.d_2.a with layout d_2.c.
            t.d_2.a(androidx.compose.foundation.layout.d_2.c, null, false,
                    W.b_2.b(1535870647, new CashierContentLambda(1, supplier, content, false),
                            composer), composer, 3078, 6);
        }
        // The restart receives the original changed, so the bits ORed into $dirty are recomputed
        // on the next call.
        ScopeUpdateScope scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SupplierContentRestart(
                    supplier, filteredGroups, selectedCategoryId, onSelectCategory,
                    onOpenProfile, onProductClick, onAddToCart, onRemoveFromCart, changed));
        }
    }

    // ── Заголовок + подпись ───────────────────────────────────────────────

    public static final void TitleWithSubtitle(
            String title,
            String subtitle,
            androidx.compose.ui.Modifier modifier,
            O.p_2 composer,
            int changed
    ) {
        // The slots are title 14, subtitle 112 and modifier 896. As in SupplierContent, the
        // composer checks are ORed onto changed unconditionally, and 146 = 2|16|128 means all
        // three checks returned false.
        composer.S(-1927311898);
        int $dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (($dirty & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // The caller's modifier goes through c_2.l with Spacing.tiny as its fourth float. The
            // children are placed by a policy built from t.k_2.g(Spacing.small) and a0.b_2.m.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.c_2.l(modifier, 0.0F, 0.0F, 0.0F,
                    Spacing.tiny, 7);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = t.k_2.a;
            MeasurePolicy measurePolicy = t.f0_2.b(t.k_2.g(Spacing.small), a0.b_2.m, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.Modifier materializedModifier = a0.a.c(composer, paddedModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            // Opens the row node. composer.l(factory) runs while inserting and composer.d0()
            // otherwise. Then the measure policy, local map, key hash and modifier are written in
            // that order. The hash is written only when inserting or when J2.l_2.a(stored, hash)
            // is false.
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 updater = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, updater);
            }
            O.d_2.P(z0.j_2.d, composer, materializedModifier);
            androidx.compose.ui.text.TextStyle titleTextStyle = Typography.titleStyle;
            long titleColor = AppTheme.colors().textPrimary;
            // A weight of 1.0 always passes this positivity check, so this branch never throws
            // here.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The title gets weight 1.0 with fill true and aligns on the line x0.c_2.a_2. The
            // subtitle receives the same alignment line, so the two texts line up on it rather
            // than by their tops.
            androidx.compose.ui.Modifier weighted = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.HorizontalAlignmentLine line = x0.c_2.a_2;
            androidx.compose.ui.Modifier titleModifier = weighted.then(new WithAlignmentLineElement(line));
            // The semantics lambda has no key. It is created once, while the stored value is still
            // O.l_2.a, and reused on every later call.
            composer.Q(438759456);
            Object remembered = composer.G();
            if (remembered == O.l_2.a) {
                remembered = new SemanticsLambda(4);
                composer.a0(remembered);
            }
            I2.c_2 semantics = (I2.c_2) remembered;
            composer.p(false);
            // $dirty & 14 forwards the title's own slot as the first slot of F1_2.b.
            F1_2.b(title, G0.l_2.b(titleModifier, false, semantics), titleColor, 0L, 0L, null, null, 0L, 0, false,
                    0, 0, titleTextStyle, composer, $dirty & 14, 0, 65528);
            // ($dirty >> 3) & 14 moves the subtitle slot (16/32) down to the first slot (2/4) of
            // SubtitleText.
            CashierComposables.SubtitleText(subtitle, new WithAlignmentLineElement(line), 0L, composer,
                    ($dirty >> 3) & 14, 4);
            // Pairs with the composer.U() that opened the row above.
            composer.p(true);
        }
        ScopeUpdateScope scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TitleWithSubtitleRestart(title, subtitle, modifier, changed, 4));
        }
    }

    // ── Строка товара ─────────────────────────────────────────────────────

    public static final void ProductItem(
            StoreProductDto product,
            boolean cartQty,
            double price,
            I2.a onAddToCart,
            I2.a onRemoveFromCart,
            I2.a onClick,
            O.p_2 composer,
            int changed
    ) {
        composer.S(1813607880);
        // The slots are product 14, cartQty 112, price 896, onAddToCart 7168, onRemoveFromCart
        // 57344 and onClick 458752. 74898 is the sum of their lower values, checked together with
        // bit 0 below.
        int $dirty = changed | (composer.f(product) ? 4 : 2) | (composer.g(cartQty) ? 32 : 16);
        // price is not tested by a boolean composer check. The value from composer.z() counts as
        // unchanged only if it is a Double equal to price, which gives slot value 128. Otherwise
        // price goes to composer.b0 and the slot gets 256. E.g. stored 2.0 with price 2.0 gives
        // 128; stored 2.0 with price 3.0 gives 256.
        Object it = composer.z();
        int priceBits;
        if (it instanceof Double && price == ((Number) it).doubleValue()) {
            priceBits = 128;
        } else {
            composer.b0(price);
            priceBits = 256;
        }
        $dirty = $dirty | priceBits | (composer.h(onAddToCart) ? 2048 : 1024)
                | (composer.h(onRemoveFromCart) ? 16384 : 8192) | (composer.h(onClick) ? 131072 : 65536);
        if (($dirty & 74899) == 74898 && composer.x()) {
            composer.K();
        } else {
            // Dimens.rowMinHeight is applied through d_2.d, then Spacing.small through c_2.j. The
            // row spaces its children by Spacing.medium and places them vertically with a0.b_2.n.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a,
                            Dimens.rowMinHeight, 0.0F, 2), 0.0F, Spacing.small, 1);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = a0.b_2.n;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = t.k_2.a;
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(Spacing.medium), verticalAlignment, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.m();
            androidx.compose.ui.Modifier rowMaterialized = a0.a.c(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            // Three nodes are opened in this function: the row, the text column and the action
            // box. Each uses the same create-or-d0 step and the same four writes, with the shared
            // setters taken from z0.j_2.
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, rowLocalMap);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowHash)) {
                k.r.l(rowHash, composer, rowHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, rowMaterialized);
            composer.Q(1701780443);
            // When cartQty is true, an image is drawn at IconSize from product.imageUrl, with an
            // IconSymbol built from Q2.m_2.s(). When it is false, the row starts directly with the
            // text column.
            if (cartQty) {
                String imageUrl = product.imageUrl;
                IconSymbol placeholder = new IconSymbol(Q2.m_2.s());
                OrderUiKt.IconTextRow(imageUrl, IconSize, null, placeholder, composer, 48, 4);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The text column gets weight 1.0 with fill true, and its lines are spaced by 2.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(2), a0.b_2.p, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.m();
            androidx.compose.ui.Modifier columnMaterialized = a0.a.c(composer, element);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            O.d_2.P(setLocalMap, composer, columnLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            O.d_2.P(setModifier, composer, columnMaterialized);
            String name = product.name;
            androidx.compose.ui.text.TextStyle nameStyle = Typography.productName;
            F1_2.b(name, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    nameStyle, composer, 0, 0, 65530);
            // The description is dropped when it is null or when R2.k_2.s0 is true for it. In that
            // case the caption line is not drawn at all.
            String subtitle = product.description;
            if (subtitle == null || R2.k_2.s0(subtitle)) {
                subtitle = null;
            }
            composer.Q(-2022983489);
            if (subtitle != null) {
                androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
                F1_2.b(subtitle, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            // Closes the text column. The price text below is a direct child of the row, placed
            // between the column and the action box.
            composer.p(true);
            // The price reads as formatMoney's text for product.price followed by "/" plus the
            // unit. The suffix is in a span built from the caption font size and weight with the
            // secondary text color. E.g. unit "kg" appends "/kg" in that style.
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
            builder.append(ReceiptFormatter.formatMoney(product.price));
            androidx.compose.ui.text.SpanStyle captionSpan = Typography.caption.toSpanStyle();
            long fontSize = app.cart.OrderScreenSupport.fontSizeOf(Typography.caption);
            androidx.compose.ui.text.font.FontWeight fontWeight = captionSpan.getFontWeight();
            long unitColor = AppTheme.colors().textSecondary;
            int styleIndex = builder.pushStyle(I0.C_2.create(unitColor, fontSize, fontWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65528));
            // pop in finally ends the span even if append throws, which keeps the builder's style
            // stack balanced.
            try {
                builder.append("/" + product.unit);
            } finally {
                builder.pop(styleIndex);
            }
            androidx.compose.ui.text.AnnotatedString priceText = builder.toAnnotatedString();
            androidx.compose.ui.text.TextStyle priceStyle = Typography.price;
            F1_2.c(priceText, null, AppTheme.colors().textPrimary, 0L, 0L, 0L, 0,
                    false, 1, 0, null, null, priceStyle, composer, 0, 3072, 122874);
            float sectionWidth = StoreSupplierScreensKt.SectionWidth;
            // The box gets SectionWidth through d_2.l and places its child with a0.b_2.i.
            androidx.compose.ui.Modifier actionModifier = androidx.compose.foundation.layout.d_2.l(a0.l_2.a, sectionWidth, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.i, false);
            int boxHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.m();
            androidx.compose.ui.Modifier boxMaterialized = a0.a.c(composer, actionModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocalMap, composer, boxLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(setModifier, composer, boxMaterialized);
            // price decides the control. Zero or negative shows the button wired to onAddToCart. A
            // positive value shows QuantityStepper with L2.a.G(price), onClick as its second
            // argument and onRemoveFromCart as its third. E.g. 0.0 gives the button and 2.0 gives
            // the stepper.
            if (price <= 0.0) {
                composer.Q(1712730966);
                HttpSupport.PrimaryButton("В корзину", onAddToCart,
                        null, false, null, false, 0.0F, composer, $dirty >> 6 & 0x70 | 6, 124);
                composer.p(false);
            } else {
                composer.Q(1712814945);
                // $dirty >> 12 & 0x70 moves the onClick slot (65536/131072) to 16/32. $dirty >> 6
                // & 0x380 moves the onRemoveFromCart slot (8192/16384) to 128/256. These match the
                // stepper's second and third arguments.
                CashierComposables.QuantityStepper(L2.a.G(price), onClick, onRemoveFromCart, null, false, 0.0F,
                        composer, $dirty >> 12 & 0x70 | $dirty >> 6 & 0x380, 56);
                composer.p(false);
            }
            // The two closes pair with the box and then the row.
            composer.p(true);
            composer.p(true);
        }
        ScopeUpdateScope scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ProductRowContent(product,
                    cartQty, price, onAddToCart, onRemoveFromCart, onClick, changed));
        }
    }

    // ── Экран поставщика ──────────────────────────────────────────────────

    public static final void SupplierScreen(
            StoreViewModel vm,
            String supplierId,
            String fallbackName,
            I2.a onBack,
            I2.a onOpenCart,
            androidx.compose.ui.Modifier modifier,
            O.p_2 composer,
            int changed
    ) {
        // O.Q_2.i is the mutation policy shared by all four per-supplier states created below.
        androidx.compose.runtime.SnapshotMutationPolicy policy = O.Q_2.i;
        J2.l_2.e(vm, "vm");
        J2.l_2.e(supplierId, "supplierId");
        J2.l_2.e(fallbackName, "fallbackName");
        J2.l_2.e(onBack, "onBack");
        J2.l_2.e(onOpenCart, "onOpenCart");
        composer.S(782697072);
        int $dirty;
        // vm's slot is filled with composer.f when bit 3 of changed is clear and with composer.h
        // when it is set. The same bit decides how vm is rechecked for the loader and the cart
        // callbacks. The slots are vm 14, supplierId 112, fallbackName 896, onBack 7168,
        // onOpenCart 57344 and modifier 458752.
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? composer.f(vm) : composer.h(vm)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= (composer.f(supplierId) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            $dirty |= (composer.f(fallbackName) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            $dirty |= (composer.h(onBack) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            $dirty |= (composer.h(onOpenCart) ? 16384 : 8192);
        }
        if ((196608 & changed) == 0) {
            $dirty |= (composer.f(modifier) ? 131072 : 65536);
        }
        if (($dirty & 74899) == 74898 && composer.x()) {
            composer.K();
        } else {
            // Four states are kept per supplier: detail starting at null, loading flag at TRUE,
            // error text at null and category key at "all". Each is recreated with its initial
            // value whenever the supplierId slot is 32. Opening another supplier therefore also
            // resets the selected category to "all".
            composer.Q(1356302363);
            int supplierIdBits = ($dirty & 112);
            boolean supplierIdChanged = supplierIdBits == 32;
            Object detailValue = composer.G();
            Object empty = O.l_2.a;
            if (supplierIdChanged || detailValue == empty) {
                detailValue = O.d_2.I(null, policy);
                composer.a0(detailValue);
            }
            State supplierFlow = (androidx.compose.runtime.MutableState) detailValue;
            composer.p(false);
            composer.Q(1356305282);
            boolean loadInvalid = supplierIdBits == 32;
            Object loadValue = composer.G();
            if (loadInvalid || loadValue == empty) {
                loadValue = O.d_2.I(Boolean.TRUE, policy);
                composer.a0(loadValue);
            }
            State loadFlow = (androidx.compose.runtime.MutableState) loadValue;
            composer.p(false);
            composer.Q(1356307307);
            boolean errorInvalid = supplierIdBits == 32;
            Object errorValue = composer.G();
            if (errorInvalid || errorValue == empty) {
                errorValue = O.d_2.I(null, policy);
                composer.a0(errorValue);
            }
            State errorFlow = (androidx.compose.runtime.MutableState) errorValue;
            composer.p(false);
            composer.Q(1356309955);
            boolean categoryInvalid = supplierIdBits == 32;
            Object categoryValue = composer.G();
            if (categoryInvalid || categoryValue == empty) {
                categoryValue = O.d_2.I("all", policy);
                composer.a0(categoryValue);
            }
            androidx.compose.runtime.MutableState category = (androidx.compose.runtime.MutableState) categoryValue;
            composer.p(false);
            composer.Q(1356312694);
            // The loader is rebuilt when vm, supplierId, or any of the detail, loading or error
            // state objects changes. It captures all five of them.
            boolean statesChanged = composer.f(loadFlow) | composer.f(errorFlow);
            int vmBits = ($dirty & 14);
            boolean effectInvalid = (vmBits == 4 || (($dirty & 8) != 0 && composer.h(vm))) | statesChanged
                    | supplierIdBits == 32 | composer.f(supplierFlow);
            Object effectValue = composer.G();
            if (effectInvalid || effectValue == empty) {
                CashierCoroutine loader = new CashierCoroutine(loadFlow, errorFlow, vm, supplierId, supplierFlow, null, 4);
                composer.a0(loader);
                effectValue = loader;
            }
            kotlin.jvm.functions.Function2 fetchSuspend = (kotlin.jvm.functions.Function2) effectValue;
            composer.p(false);
            // The cached loader is handed to O.d_2.f together with supplierId.
            O.d_2.f(fetchSuspend, composer, supplierId);
            // pendingCount reads cartQuantities, pendingSupplier reads the cart item count,
            // pendingSection reads the cart total price and pendingTime reads the cart's supplier.
            androidx.compose.runtime.MutableState pendingCount = StateCollector.collect(vm.getStore().cartQuantities, composer);
            State pendingSupplier = StateCollector.collect(vm.getStore().getCartItemCount(), composer);
            State pendingSection = StateCollector.collect(vm.getStore().getCartTotalPrice(), composer);
            State pendingTime = StateCollector.collect(vm.getStore().cartSupplier, composer);
            StoreSupplierDetailDto detail = (StoreSupplierDetailDto) supplierFlow.getValue();
            String selKey = (String) category.getValue();
            // visibleGroups is cached and recomputed only when the category key or the detail
            // changes. A missing detail or categories list falls back to w2.t_2.d. A key other
            // than "all" keeps the groups whose id passes J2.l_2.a against it, and then groups
            // with no products are dropped. E.g. for groups A(3 products), B(0) and C(2): "all"
            // gives [A, C], "C" gives [C] and "B" gives [].
            composer.Q(1356336167);
            boolean detailChanged = composer.f(detail);
            boolean groupsInvalid = composer.f(selKey) | detailChanged;
            Object groupsValue = composer.G();
            if (groupsInvalid || groupsValue == empty) {
                Iterable groups;
                if (detail == null || (groups = detail.categories) == null) {
                    groups = w2.t_2.d;
                }
                if (!J2.l_2.a((String) category.getValue(), "all")) {
                    ArrayList selected = new ArrayList<>();
                    for (Object element : groups) {
                        if (J2.l_2.a(((StoreCategoryGroupDto) element).id, (String) category.getValue())) {
                            selected.add(element);
                        }
                    }
                    groups = selected;
                }
                ArrayList nonEmpty = new ArrayList<>();
                groupsValue = nonEmpty;
                for (Object element : groups) {
                    if (!((StoreCategoryGroupDto) element).products.isEmpty()) {
                        nonEmpty.add(element);
                    }
                }
                composer.a0(groupsValue);
            }
            List visibleGroups = (List) groupsValue;
            composer.p(false);
            // Sums the product lists of visibleGroups, e.g. 5 for [A, C] above. The total is used
            // only for the subtitle.
            Iterator groupIterator = visibleGroups.iterator();
            int totalVisibleProducts = 0;
            while (groupIterator.hasNext()) {
                totalVisibleProducts += ((StoreCategoryGroupDto) groupIterator.next()).products.size();
            }
            // Панель корзины показывается, только если корзина принадлежит этому поставщику
            boolean showProfileCta;
            // E.g. 3 items whose cart supplier id differs from supplierId give false, and 0 items
            // give false whatever the cart supplier is.
            if (((Number) pendingSupplier.getValue()).intValue() > 0) {
                StoreSupplierProfileDto pendingProfile = (StoreSupplierProfileDto) pendingTime.getValue();
                showProfileCta = J2.l_2.a(pendingProfile != null ? pendingProfile.id : null, supplierId);
            } else {
                showProfileCta = false;
            }
            composer.Q(1356348749);
            composer.p(false);
            // The caller's modifier comes first, then d_2.c, with AppTheme.colors().background
            // applied through foundation.a.a.
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a.a(
                    modifier.then(androidx.compose.foundation.layout.d_2.c), AppTheme.colors().background, h0.H.a);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.Modifier columnMaterialized = a0.a.c(composer, backgroundModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnMaterialized);
            StoreSupplierProfileDto profile;
            String title;
            // The title falls back to fallbackName while the detail, its supplier or the
            // supplier's name is null.
            if (detail == null || (profile = detail.supplier) == null || (title = profile.name) == null) {
                title = fallbackName;
            }
            // A count of 0 becomes a null subtitle, so an empty or unloaded list shows no count. A
            // count of 5 gives OrderUiKt.formatProducts(5).
            Number number = totalVisibleProducts;
            if ((totalVisibleProducts > 0 ? 1 : 0) == 0) {
                number = null;
            }
            String subtitle = number != null ? OrderUiKt.formatProducts(number.intValue()) : null;
            // dirtyShifted & 112 moves the onBack slot (1024/2048) to 16/32, ScreenTopBar's second
            // argument. Later, dirtyShifted & 896 moves the onOpenCart slot (8192/16384) to
            // 128/256 for CartBadge's third argument.
            int dirtyShifted = $dirty >> 6;
            CashierUtils.ScreenTopBar(title, onBack, null, subtitle, null,
                    composer, dirtyShifted & 112, 20);
            // This box holds exactly one of the three branches below. It is closed before
            // CartBadge, so the badge is a later child of the root column.
            androidx.compose.ui.Modifier contentModifier = t.u_2.b().then(androidx.compose.foundation.layout.d_2.a);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.m();
            androidx.compose.ui.Modifier boxMaterialized = a0.a.c(composer, contentModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocalMap, composer, boxLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(setModifier, composer, boxMaterialized);
            // The indicator shows only while no detail exists. A non-null detail is shown even
            // while the loading flag is true. With no detail and the flag false, the error state
            // shows the stored error text, or a default hint when it is null.
            if ((Boolean) loadFlow.getValue() && detail == null) {
                composer.Q(-636675273);
                CashierComposables.LoadingIndicator(GuestScreenLayoutsKt.fillCenter(a0.l_2.a), 0.0F,
                        composer, 0, 2);
                composer.p(false);
            } else if (detail == null) {
                composer.Q(-636672951);
                androidx.compose.ui.graphics.vector.ImageVector errorIcon = Q2.m_2.r();
                String error = (String) errorFlow.getValue();
                SupplierScreenContent.FullScreenEmptyState(errorIcon,
                        "Не удалось загрузить",
                        error == null
                        ? "Проверьте подключение и повторите"
                        : error, null, composer, 48, 8);
                composer.p(false);
            } else {
                composer.Q(-636665033);
                // Each callback is cached under its own key. The category setter depends on the
                // category state, onOpenProfile on the cartQuantities state, onProductClick on vm
                // and detail, and add and remove on vm only. The two SearchQueryHandler instances
                // differ only by 0 and 1.
                String selKey2 = (String) category.getValue();
                composer.Q(-636659700);
                boolean selectInvalid = composer.f(category);
                Object selectValue = composer.G();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new PrinterProfileUpdater(category, 25);
                    composer.a0(selectValue);
                }
                I2.c_2 onSelectCategory = (I2.c_2) selectValue;
                composer.p(false);
                composer.Q(-636657941);
                boolean openProfileInvalid = composer.f(pendingCount);
                Object openProfileValue = composer.G();
                if (openProfileInvalid || openProfileValue == empty) {
                    openProfileValue = new MultiCaseConsumer(6, pendingCount);
                    composer.a0(openProfileValue);
                }
                I2.c_2 onOpenProfile = (I2.c_2) openProfileValue;
                composer.p(false);
                composer.Q(-636656205);
                boolean productClickInvalid = (vmBits == 4 || (($dirty & 8) != 0 && composer.h(vm)))
                        | composer.h(detail);
                Object productClickValue = composer.G();
                if (productClickInvalid || productClickValue == empty) {
                    productClickValue = new CallbackDispatcher(vm, 8, detail);
                    composer.a0(productClickValue);
                }
                I2.c_2 onProductClick = (I2.c_2) productClickValue;
                composer.p(false);
                composer.Q(-636654227);
                boolean addInvalid = vmBits == 4 || (($dirty & 8) != 0 && composer.h(vm));
                Object addValue = composer.G();
                if (addInvalid || addValue == empty) {
                    addValue = new SearchQueryHandler(vm, 0);
                    composer.a0(addValue);
                }
                I2.c_2 onAddToCart = (I2.c_2) addValue;
                composer.p(false);
                composer.Q(-636652435);
                boolean removeInvalid = vmBits == 4 || (($dirty & 8) != 0 && composer.h(vm));
                Object removeValue = composer.G();
                if (removeInvalid || removeValue == empty) {
                    removeValue = new SearchQueryHandler(vm, 1);
                    composer.a0(removeValue);
                }
                I2.c_2 onRemoveFromCart = (I2.c_2) removeValue;
                composer.p(false);
                StoreSupplierDetailDto.Companion companion = StoreSupplierDetailDto.Companion;
                // SupplierContent gets the filtered visibleGroups, while its image flag still
                // scans all of detail.categories.
                SupplierContent(detail, visibleGroups, selKey2, onSelectCategory,
                        onOpenProfile, onProductClick, onAddToCart, onRemoveFromCart, composer, 8);
                composer.p(false);
            }
            composer.p(true);
            composer.Q(166902432);
            // The count and total come from the store's cart states, not from this supplier's
            // detail. The badge is drawn only when showProfileCta holds.
            if (showProfileCta) {
                CartBadge(((Number) pendingSupplier.getValue()).intValue(),
                        ((Number) pendingSection.getValue()).longValue(), onOpenCart, composer,
                        dirtyShifted & 896);
            }
            composer.p(false);
            composer.p(true);
        }
        // PayCallback receives the original changed with all six arguments.
        ScopeUpdateScope scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PayCallback(vm, supplierId,
                    fallbackName, onBack, onOpenCart, modifier, changed));
        }
    }

    // ── Информация о минимальном заказе и условиях ────────────────────────

    public static final void SupplierInfoSection(
            StoreSupplierProfileDto supplier,
            O.p_2 composer,
            int changed
    ) {
        composer.S(1817965081);
        // There is one slot. The masked value is 2 when bit 0 is clear and bit 1 is set, either
        // because composer.h returned false or because the caller's changed already had bit 1.
        // Only then, and only if composer.x() is true, is the card left out.
        if ((((composer.h(supplier) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // Rows are collected as label and value pairs in a fixed order: minimum order, free
            // delivery, schedule, payment, city. Amount rows are skipped when null, zero or
            // negative. Text rows are skipped when null or when R2.k_2.s0 is true for them.
            List details = ConfirmDialog.newList();
            Number minOrder = supplier.minOrderAmount;
            String city = null;
            // E.g. minOrderAmount 0 with freeDeliveryFrom 5000 adds no minimum order row, and one
            // free delivery row whose value is "от " followed by formatMoney(5000).
            if (minOrder != null) {
                if (minOrder.longValue() <= 0L) {
                    minOrder = null;
                }
                if (minOrder != null) {
                    String amount = ReceiptFormatter.formatMoney(minOrder.longValue());
                    details.add(new kotlin.Pair("Минимальный заказ", amount));
                }
            }
            Number freeDelivery = supplier.freeDeliveryFrom;
            if (freeDelivery != null) {
                if (freeDelivery.longValue() <= 0L) {
                    freeDelivery = null;
                }
                if (freeDelivery != null) {
                    String threshold = LogFormatter.concat("от ",
                            ReceiptFormatter.formatMoney(freeDelivery.longValue()));
                    details.add(new kotlin.Pair("Бесплатная доставка", threshold));
                }
            }
            String text = supplier.deliverySchedule;
            if (text != null) {
                if (R2.k_2.s0(text)) {
                    text = null;
                }
                if (text != null) {
                    details.add(new kotlin.Pair("Доставка", text));
                }
            }
            // The payment row has no guard and is added for every supplier.
            String payment = widgets.Widgets.paymentTermsText(supplier.paymentTerms);
            details.add(new kotlin.Pair("Оплата", payment));
            // city is set only when cityValue is non-null and R2.k_2.s0 is false for it, so
            // otherwise no city row is added.
            String cityValue = supplier.city;
            if (cityValue != null) {
                if (!R2.k_2.s0(cityValue)) {
                    city = cityValue;
                }
                if (city != null) {
                    details.add(new kotlin.Pair("Город", city));
                }
            }
            // ConfirmDialog.build turns the collected list into frozenDetails. The SectionCard
            // content captures this list together with the supplier.
            List frozenDetails = ConfirmDialog.build(details);
            CashierComposables.SectionCard("Условия", null, null, 0L, null,
                    W.b_2.b(-1638005178, new CashierContentLambda(supplier, 2,
                            frozenDetails), composer), composer, 196614, 30);
        }
        // The restart receives changed and the supplier through ActionDispatchFunction.
        ScopeUpdateScope scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionDispatchFunction(changed, 8, supplier));
        }
    }
}

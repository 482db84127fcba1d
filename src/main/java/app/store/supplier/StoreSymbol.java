package app.store.supplier;

/** What a supplier's avatar shows when it has no picture: an icon (IconSymbol) or the name's initial (InitialSymbol). */
public interface StoreSymbol {
}

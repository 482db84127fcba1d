package packaging;

/** PackOption's companion: the packing of a pack size, pack label and base unit, when all make one. */
public final class PackResolver {
    /** Null unless the size is positive and the label not blank. */
    public static PackOption resolve(Double packSize, String packLabel, String unit) {
        if (packSize == null || packSize <= 0.0 || packLabel == null || packLabel.trim().isEmpty()) {
            return null;
        }
        return new PackOption(packLabel.trim(), packSize, unit == null || unit.trim().isEmpty() ? "шт" : unit.trim());
    }
}

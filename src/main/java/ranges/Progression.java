package ranges;

/** Made-up name of kotlin's IntProgression as PrinterLabelJob iterates it. */
public interface Progression extends Iterable<Integer> {
}

package app.print;

/** Маркерный интерфейс. */
public interface Printable {
}

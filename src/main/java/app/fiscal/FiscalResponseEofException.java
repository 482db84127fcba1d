package app.fiscal;

import java.io.EOFException;

/**
 * Thrown when the fiscal printer's response ends in the middle of a line.
 */
public final class FiscalResponseEofException extends EOFException {
   /**
    * Holds the partial line read before the stream ended; the exception message itself is fixed.
    */
   public final String line;

   public FiscalResponseEofException(String line) {
      super("ФР оборвал ответ посреди строки");
      this.line = line;
   }
}

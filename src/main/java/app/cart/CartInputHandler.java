/*
 * Takes a string and, depending on the mode fixed at construction, writes it into the shared
 * MutableState, counts cart quantities for it, or resolves it to a Destination. Mode 3 reads the
 * same state object that the other modes write, so what the state holds must match the mode: a
 * CartUiState for mode 3, a Destination for mode 4, a String otherwise.
 */
package app.cart;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.navigation.Destination;

/**
 * Обработчик строкового значения: режимы 0–2 и прочие записывают строку в `state`, режим 3
 * возвращает суммарное количество позиций с данным `dishId`, режим 4 выбирает [Destination]
 * по маршруту.
 */
public final class CartInputHandler implements F2.c_2 {
    public final int mode;
    public final MutableState state;

    public CartInputHandler(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object value) {
        int mode = this.mode;
        // The value is cast to String before the switch, so a non-String argument throws in every
        // mode, while null passes the cast.
        String text = (String) value;
        switch (mode) {
            case 0:
                state.setValue(text);
                break;
            case 1:
                state.setValue(text);
                break;
            case 2:
                state.setValue(text);
                break;
            case 3:
                {
                    // Mode 3 only reads the state and must find a CartUiState there.
                    // Objects.equals lets a null dishId or null text compare without throwing. For
                    // example, lines (A, 2), (B, 1), (A, 3) with text A give 2 + 3 = 5, and no
                    // match gives 0.
                    Iterable items = ((CartUiState) state.getValue()).items;
                    ArrayList matching = new ArrayList<>();
                    for (Object item : items) {
                        if (Objects.equals(((CartLine) item).dishId, text)) {
                            matching.add(item);
                        }
                    }
                    int size = matching.size();
                    int total = 0;
                    int position = 0;
                    while (position < size) {
                        Object item = matching.get(position);
                        position++;
                        total += ((CartLine) item).quantity;
                    }
                    return total;
                }
            case 4:
                {
                    // This is a linear search in which the first entry whose d equals the text is
                    // taken. If none matches, candidate ends as null and the state is left
                    // unchanged.
                    Iterator iterator = Destination.entries.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((O3.g_2) candidate).d.equals(text));
                    Destination destination = (Destination) candidate;
                    if (destination != null) {
                        state.setValue(destination);
                    }
                    return s2.z_2.a;
                }
            default:
                state.setValue(text);
                break;
        }
        return s2.z_2.a;
    }

}

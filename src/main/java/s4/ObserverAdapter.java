/*
 * Forwards each LiveData change to a Kotlin function; the id argument is ignored, so one adapter
 * class serves every observed value.
 */
package s4;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer<Object> {

    private final Function1<Object, ?> function;

    public ObserverAdapter(int id, Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}

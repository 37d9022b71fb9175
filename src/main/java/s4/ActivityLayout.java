/*
 * Adapts the binding's inflate method to a Kotlin Function1; MAIN is one shared, stateless
 * instance of it.
 */
package s4;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import q4.ActivityMainBinding;

public final class ActivityLayout implements Function1<LayoutInflater, ActivityMainBinding> {

    public static final ActivityLayout MAIN = new ActivityLayout();

    @Override
    public ActivityMainBinding invoke(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }
}

/*
 * An empty marker interface that Hilt annotations install in the activity component, with
 * MainActivity recorded as its originating class.
 */
package app.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ru.bravevio.cashier.MainActivity;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivityEntryPoint {
}

/*
 * Declares a single callback that receives a Location each time one is delivered.
 */
package location;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);
}

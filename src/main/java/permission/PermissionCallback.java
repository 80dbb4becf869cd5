package permission;

import java.util.ArrayList;

/**
 * Result of a runtime permission request.
 */
public interface PermissionCallback {
    /** Some of the requested permissions were granted; {@code all} when every one was. */
    default void onGranted(ArrayList<String> permissions, boolean all) {
    }

    /** Some were refused; {@code never} when the user asked not to be asked again. */
    default void onDenied(ArrayList<String> permissions, boolean never) {
    }
}

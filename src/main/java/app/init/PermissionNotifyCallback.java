/*
 * Declares a callback with one method, execute, that takes no arguments and returns nothing.
 */
package app.init;

public interface PermissionNotifyCallback {
    void execute();
}

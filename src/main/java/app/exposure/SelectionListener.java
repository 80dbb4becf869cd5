package app.exposure;

import java.util.ArrayList;

/**
 * Listener for item, visibility and list changes. The enabled flag travels with both item and list
 * updates.
 */
public interface SelectionListener {
    void onItemChanged(int index, int totalItems, boolean enabled);
    
    void onVisibilityChanged(boolean visible);
    
    void onListUpdated(ArrayList items, boolean enabled);
}

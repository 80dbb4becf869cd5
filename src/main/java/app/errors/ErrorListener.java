/*
 * Single-method callback contract that is handed an ErrorCodes value through onError.
 */
package app.errors;

import com.googlelocator.errors.ErrorCodes;

public interface ErrorListener {
    void onError(ErrorCodes error);
}

// Stand-in for com.google.android.ump.FormError of Google's User Messaging Platform SDK (not served
// by Maven Central). The stand-in never fails, so none is made.
package com.google.android.ump;

public class FormError {

    private FormError() {
    }
}

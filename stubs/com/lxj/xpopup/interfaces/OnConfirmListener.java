// Stand-in for XPopup (com.lxj.xpopup, not on Maven Central): told when the confirm button of a
// confirm popup is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

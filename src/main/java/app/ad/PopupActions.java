/*
 * Actions MorePopupWindow forwards after its advertiser or copy row is tapped.
 */
package app.ad;

public interface PopupActions {
    void copyLink();

    void openLink();
}

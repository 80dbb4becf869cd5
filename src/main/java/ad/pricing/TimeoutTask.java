/*
 * TimerTask that reports a timeout to a controller. Kind 0 reports -10004 ERROR_LOAD_TIME_OUT
 * through c, but only while the controller's e is still OM_PENDING. Any other kind always reports
 * -20013 ERROR_AD_SHOW_TIME_OUT through g.
 */
package ad.pricing;

import com.mitavio.sdk.x4_2;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    
    public final int kind;
    
    public final com.mitavio.sdk.n0_2 target;
    
    public TimeoutTask(com.mitavio.sdk.n0_2 controller, int i) {
        this.kind = i;
        this.target = controller;
    }
    
    @Override
    public final void run() {
        com.mitavio.sdk.n0_2 controller = this.target;
        int kind = this.kind;
        if (kind != 0) {
            controller.g(-20013, "ERROR_AD_SHOW_TIME_OUT");
        } else if (controller.e == x4_2.OM_PENDING) {
            controller.c(-10004, "ERROR_LOAD_TIME_OUT");
        }
    }
}

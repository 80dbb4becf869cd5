/*
 * Function object that binds a ScienceView, a display flag and a callback, and forwards each
 * loaded list with them to ScienceView.onScienceListLoaded.
 */
package app.ui.science;

import com.draratia.ui.widget.science.ScienceView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScienceListAction implements Function1 {
        public final ScienceView scienceView;
        public final boolean visible;
        public final Function1 callback;

        public ScienceListAction(
          ScienceView this_addDownloadCallback,
          boolean $displayDownloadBtn,
          Function1 $callback
        ) {
          this.scienceView = this_addDownloadCallback;
          this.visible = $displayDownloadBtn;
          this.callback = $callback;
        }

        @Override 
        public final Object invoke(Object items) {
            // The argument must be a List or null; anything else throws ClassCastException.
            return ScienceView.onScienceListLoaded(scienceView, visible, callback, (List) items);
        }
}

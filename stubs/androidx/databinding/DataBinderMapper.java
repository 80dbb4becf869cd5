// Stand-in for androidx.databinding's DataBinderMapper (databinding-runtime is not served): the
// mapper from a layout id to its generated binding, with the members the app's mapper overrides.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on, asked in order when this one has no binding. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

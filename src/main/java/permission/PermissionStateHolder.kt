package permission

import androidx.lifecycle.MutableLiveData
import com.draratia.model.PermissionInfo

/** The permission row whose "go" button was tapped on the permission manager page. */
class PermissionStateHolder {
    val selected = MutableLiveData<PermissionInfo?>()
}

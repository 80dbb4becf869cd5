package app.callbacks;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import com.draratia.step.service.StepCountService;

import java.util.function.IntFunction;

/**
 * Thin wrappers around platform calls that exist only from API 29. Callers must guard these
 * wrappers with an SDK level check.
 */
public abstract class AttributeMapper {
    /**
     * Each map method registers the named attribute with the mapper and returns the property id,
     * which must be kept for reading values back later.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper m, int id) { return m.mapInt("autoSizeStepGranularity", id); }
    public static int mapButtonTint(PropertyMapper m, int id) { return m.mapObject("buttonTint", id); }
    public static int mapButtonTintMode(PropertyMapper m, int id) { return m.mapObject("buttonTintMode", id); }
    public static int mapCheckMarkTint(PropertyMapper m, int id) { return m.mapObject("checkMarkTint", id); }
    /**
     * Uses the framework attribute id directly instead of taking one from the caller.
     */
    public static int mapBaselineAligned(PropertyMapper m) { return m.mapBoolean("baselineAligned", android.R.attr.baselineAligned); }
    public static int mapBackgroundTint(PropertyMapper m, int id) { return m.mapObject("backgroundTint", id); }
    /**
     * f converts the stored int into its enum name for inspection.
     */
    public static int mapAutoSizeTextType(PropertyMapper m, int id, java.util.function.IntFunction f) { return m.mapIntEnum("autoSizeTextType", id, f); }
    /**
     * The exception is returned, not thrown, so the caller decides where to throw it.
     */
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedMapException() { return new InspectionCompanion.UninitializedPropertyMapException(); }
    public static void disableStatusBarContrast(Window window) { window.setStatusBarContrastEnforced(false); }
    /**
     * Notification id 7000 is fixed, so repeated calls update the same notification. The
     * three-argument startForeground overload requires API 29.
     */
    public static void startForegroundService(StepCountService svc, Notification n) { svc.startForeground(7000, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH); }
    public static int mapBackgroundTintMode(PropertyMapper m, int id) { return m.mapObject("backgroundTintMode", id); }
    public static int mapCheckMarkTintMode(PropertyMapper m, int id) { return m.mapObject("checkMarkTintMode", id); }
    public static int mapTint(PropertyMapper m, int id) { return m.mapObject("tint", id); }
    public static int mapTintMode(PropertyMapper m, int id) { return m.mapObject("tintMode", id); }
    public static int mapDrawableTint(PropertyMapper m, int id) { return m.mapObject("drawableTint", id); }
    public static int mapDrawableTintMode(PropertyMapper m, int id) { return m.mapObject("drawableTintMode", id); }
    public static int mapAutoSizeMaxTextSize(PropertyMapper m, int id) { return m.mapInt("autoSizeMaxTextSize", id); }
    public static int mapAutoSizeMinTextSize(PropertyMapper m, int id) { return m.mapInt("autoSizeMinTextSize", id); }
}

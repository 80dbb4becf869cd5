package config;

import defaults.ConfigValues;

/**
 * defaultValue is always 0, whatever ConfigValues.value holds.
 */
public abstract class DefaultConfig {

    /// 默认值
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Reading ConfigValues.value initializes that class.
        int configValue = ConfigValues.value;
    }
}

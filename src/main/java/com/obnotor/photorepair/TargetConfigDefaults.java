/*
 * Reads the target class and target name options from a CameraX TargetConfig. The overloads that
 * take a fallback return it when the option is absent; the overloads without one need the option
 * to be set.
 */
package com.obnotor.photorepair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigDefaults {
    @Nullable
    public static Class<?> getTargetClass(TargetConfig<?> targetConfig, Class<?> valueIfMissing) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    @Nullable
    public static String getTargetName(TargetConfig<?> targetConfig, String valueIfMissing) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }

    @NonNull
    public static Class<?> getTargetClass(TargetConfig<?> targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    @NonNull
    public static String getTargetName(TargetConfig<?> targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }
}

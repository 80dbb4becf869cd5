/*
 * Reads typed Parcelable values from Bundles and Intents using the class-checked getParcelable and
 * getParcelableExtra overloads added in API 33. It also builds PackageManager flag objects and
 * registers back callbacks with an OnBackInvokedDispatcher. Each getter returns Object, which
 * callers cast, and returns null when its key is absent. The flag builders are meant to be passed
 * into the package lookup and activity resolution calls.
 */
package androidx.webkit.internal;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel;
import com.draratia.db.entity.WeightEntity;
import com.draratia.model.CustomizedTraining;
import com.draratia.ui.activity.weather.model.City;

public abstract class Api33Helpers {


    /**
     * The key is the full namespaced constant string, so it must match the writer's key exactly.
     */
    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static PackageInfo getAndroidPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // Looks up the package named "android", so flags from emptyPackageInfoFlags() request no extra package
        // details.
        return packageManager.getPackageInfo("android", packageInfoFlags);
    }


    /**
     * Zero sets no flag bits, the value getAndroidPackageInfo relies on.
     */
    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * The result is meant to be passed to a resolve or query call on PackageManager.
     */
    public static PackageManager.ResolveInfoFlags defaultOnlyResolveInfoFlags() {
        // Limits resolution to activities accepting the default category.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Unlike the other getters, the expected class comes from the caller, so the type of the
     * result follows that argument.
     */
    public static Object getExerciseRoute(Intent intent, Class type) {
        return intent.getParcelableExtra("android.health.connect.extra.EXERCISE_ROUTE", type);
    }

    public static Object getFirstCity(Bundle bundle) {
        return bundle.getParcelable("key_city_1", City.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT, so callbacks registered at a
        // higher priority receive back events first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0,
                onBackInvokedCallback);
    }

    public static Object getSubIntent(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }

    /**
     * Uses a different key from getFirstCity, so both cities can be stored side by side in one
     * Bundle.
     */
    public static Object getSecondCity(Bundle bundle) {
        return bundle.getParcelable("key_city_2", City.class);
    }

    public static Object getWeightEntity(Intent intent) {
        return intent.getParcelableExtra("key_data", WeightEntity.class);
    }
    public static Object getSelectedCity(Bundle bundle) {
        return bundle.getParcelable("key_city_selecct", City.class);
    }
    public static Object getCustomizedTraining(Intent intent) {
        return intent.getParcelableExtra("intent_key_customized_training", CustomizedTraining.class);
    }

    public static Object getAlreadyDoQuestion(Bundle bundle) {
        return bundle.getParcelable("KEY_ENTITY", HealthFaqDetailViewModel.AlreadyDoQuestion.class);
    }
}

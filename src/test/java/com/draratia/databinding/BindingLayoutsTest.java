package com.draratia.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.draratia.StepApp;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.healthapplines.android.stepcounter.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding class in the build inflates its layout through inflate(): the layout holds each view
 * that bind() looks up, with the type it is cast to. Layouts that need a class
 * generated class) that is not in the build yet are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StepApp.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInTheBuildInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClasses()) {
            Class<?> binding = Class.forName("com.draratia.databinding." + name);
            try {
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                if (!viewClassMissing(e.getCause())) {
                    Throwable cause = e.getCause();
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(name + ": " + e.getCause().getMessage() + " <- " + cause);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(inflated > 0);
    }

    /** The compiled binding classes (the package is split between classes and test-classes). */
    private static TreeSet<String> bindingClasses() throws IOException {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = BindingLayoutsTest.class.getClassLoader().getResources("com/draratia/databinding");
        while (dirs.hasMoreElements()) {
            for (String file : new File(dirs.nextElement().getPath()).list()) {
                if (file.endsWith("Binding.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    /** Inflation failed on a class that is not in the build. */
    private static boolean viewClassMissing(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                return true;
            }
        }
        return false;
    }
}

package com.draratia.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import com.draratia.StepApp;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * Every binding class in the build inflates its layout through inflate(): the layout holds each view
 * that bind() looks up, with the type it is cast to. Layouts that need a class
 * generated class) that is not in the build yet are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StepApp.class, qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * Each layout, laid out at phone size with its empty texts filled as the code fills them, shows no
     * text over another text: two visible views that show text don't overlap.
     */
    @Test
    public void noLayoutDrawsTextOverText() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout screen = new FrameLayout(context);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        List<String> failures = new ArrayList<>();
        for (String name : bindingClasses()) {
            View root;
            try {
                Object binding = Class.forName("com.draratia.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, screen, false);
                root = (View) binding.getClass().getMethod("getRoot").invoke(binding);
            } catch (InvocationTargetException e) {
                if (viewClassMissing(e.getCause())) {
                    continue;
                }
                throw e;
            }
            List<TextView> texts = new ArrayList<>();
            collectTexts(root, texts);
            for (TextView text : texts) {
                if (text.getText().length() == 0) {
                    text.setText("Text 88");
                }
            }
            ViewGroup.LayoutParams params = root.getLayoutParams();
            root.measure(spec(params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width, width),
                    spec(params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height, height));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            List<Rect> shown = new ArrayList<>();
            List<TextView> shownTexts = new ArrayList<>();
            for (TextView text : texts) {
                Rect bounds = visibleBounds(text, root);
                if (bounds != null) {
                    for (int i = 0; i < shown.size(); i++) {
                        if (Rect.intersects(bounds, shown.get(i))) {
                            failures.add(name + ": " + idName(text) + " over " + idName(shownTexts.get(i)));
                        }
                    }
                    shown.add(bounds);
                    shownTexts.add(text);
                }
            }
        }
        assertTrue(failures.size() + " overlaps:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static int spec(int size, int screen) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /** The visible text views below a view, in drawing order. */
    private static void collectTexts(View view, List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Where a view shows inside the root, cut to each parent's bounds; null when nothing of it shows. */
    private static Rect visibleBounds(View view, View root) {
        Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        while (child != root) {
            bounds.offset(child.getLeft() - ((View) child.getParent()).getScrollX(),
                    child.getTop() - ((View) child.getParent()).getScrollY());
            child = (View) child.getParent();
            if (!bounds.intersect(0, 0, child.getWidth(), child.getHeight())) {
                return null;
            }
        }
        return bounds.isEmpty() ? null : bounds;
    }

    private static String idName(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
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

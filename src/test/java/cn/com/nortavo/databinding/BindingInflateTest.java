/*
 * Finds every class in this package whose file name ends in Binding by listing the package's
 * directories on the class path. It then calls each class's static inflate with a themed
 * LayoutInflater. Failures are collected rather than thrown at once, so a single run reports every
 * binding whose layout and class disagree, each with its cause.
 */
package cn.com.nortavo.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.nortavo.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every binding class of the app through its own inflate(), so a layout that doesn't match its binding fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        String pkg = BindingInflateTest.class.getPackage().getName();
        // A TreeSet sorts the names and drops duplicates when the same class appears in more than
        // one folder.
        Set<String> names = new TreeSet<>();
        // the package's folders on the class path (main classes and test classes)
        for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
            // Entries inside jars have no directory to list, so only file URLs are read.
            if (!"file".equals(dir.getProtocol())) continue;
            for (String f : new File(dir.toURI()).list()) {
                // Only the extension is stripped: XBinding.class becomes XBinding, which is later
                // loaded as pkg + "." + XBinding.
                if (f.endsWith("Binding.class")) names.add(f.substring(0, f.length() - ".class".length()));
            }
        }
        assertTrue("no binding classes found", names.size() > 0);
        // The context is wrapped in AppTheme so that theme attributes referenced by the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String n : names) {
            try {
                Class<?> c = Class.forName(pkg + "." + n);
                Object binding;
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class);
                    binding = m.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                if (binding == null) failures.add(n + ": inflate returned null");
            } catch (Throwable e) {
                // Reflection wraps whatever inflate threw in InvocationTargetException, so its
                // cause is the real error. The loop below walks to the deepest cause, which is
                // appended only when it differs.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                Throwable root = cause;
                while (root.getCause() != null) root = root.getCause();
                failures.add(n + ": " + cause + (root != cause ? " (root: " + root + ")" : ""));
            }
        }
        // Each failure is printed on its own line as well as included in the assertion message.
        for (String f : failures) System.out.println("binding failed: " + f);
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}

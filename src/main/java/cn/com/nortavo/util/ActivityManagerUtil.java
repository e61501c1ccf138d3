/*
 * Tracks open activities in one shared stack so that groups of them can be closed together.
 * addActivity pushes an activity and removeActivity drops it. finishActivity, remainActivity and
 * remainTwoActivity all go through finishWhere, which picks activities by their exact runtime
 * class, then removes and finishes the ones it picked.
 */
package cn.com.nortavo.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/** Keeps the open activities (added in onCreate, removed in onDestroy) to close groups of them. */
public final class ActivityManagerUtil {
    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManagerUtil() {
    }

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        finishWhere(cls, null, true);
    }

    /** Finishes every open activity except those of the given class. */
    public void remainActivity(Class<?> cls) {
        finishWhere(cls, null, false);
    }

    /** Finishes every open activity except those of the two given classes. */
    public void remainTwoActivity(Class<?> first, Class<?> second) {
        finishWhere(first, second, false);
    }

    /**
     * When matching is true, activities whose class equals first or second are finished; when
     * false, all the others are. A null second never equals a class, so with one class given only
     * first counts. Classes are compared exactly, so a subclass of first does not match.
     */
    private void finishWhere(Class<?> first, Class<?> second, boolean matching) {
        List<Activity> toFinish = new ArrayList<>();
        for (Activity activity : activityStack) {
            boolean match = activity.getClass().equals(first) || activity.getClass().equals(second);
            if (match == matching) toFinish.add(activity);
        }
        // Removal runs as a second pass because removing from the stack while the loop above walks
        // it would throw ConcurrentModificationException. An activity that is already finishing is
        // still dropped from the stack but is not finished again.
        for (Activity activity : toFinish) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) activity.finish();
        }
    }
}

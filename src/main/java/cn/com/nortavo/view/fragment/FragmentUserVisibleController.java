/*
 * Combines a Fragment's user-visible hint with its resumed state and its parent's hint, and
 * reports real visibility changes through UserVisibleCallback. Resume and pause report only while
 * the hint is true. Hint changes report only once the fragment is resumed. They also cascade to
 * child fragments that implement the callback: hidden children are parked as waiting, and waiting
 * children are released when the parent is shown again.
 */
package cn.com.nortavo.view.fragment;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Tells a fragment when it really becomes visible to the user. setUserVisibleHint alone is not
 * enough for fragments in a ViewPager: the hint arrives before the view exists, and a child
 * fragment keeps its hint while its parent page is off screen. The fragment forwards resume,
 * pause, activityCreated and setUserVisibleHint here and gets onVisibleToUserChanged back.
 */
public class FragmentUserVisibleController {

    private final Fragment fragment;
    private final UserVisibleCallback callback;
    /**
     * Exposed only through the getter and setter below. This class never reads the field directly;
     * it always goes through a UserVisibleCallback.
     */
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /** A child whose parent page is not visible waits until the parent is shown. */
    public void activityCreated() {
        if (fragment.getUserVisibleHint()) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null && !parent.getUserVisibleHint()) {
                callback.setWaitingShowToUser(true);
                // The hint is cleared through the callback's super path so the change does not run
                // back through setUserVisibleHint and its child cascade.
                callback.callSuperSetUserVisibleHint(false);
            }
        }
    }

    public void resume() {
        if (fragment.getUserVisibleHint()) {
            // The second argument, true, tells the callback that the change came from resume or
            // pause rather than from a hint change.
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        Fragment parent = fragment.getParentFragment();
        // A child asked to show while its parent page is hidden is parked as waiting and keeps a
        // false hint. The parent's own setUserVisibleHint(true) releases it later.
        if (isVisibleToUser && parent != null && !parent.getUserVisibleHint()) {
            callback.setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        // Before resume the change is not reported here; resume() reports it instead once the
        // fragment is resumed.
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        // getChildFragmentManager needs the fragment to be attached, so the cascade stops here
        // when it is not.
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }
        // Pass the change on to the child pages: shown ones that were waiting, hidden ones that
        // were visible (and now wait for this fragment to come back).
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (!(child instanceof UserVisibleCallback)) {
                continue;
            }
            UserVisibleCallback childCallback = (UserVisibleCallback) child;
            if (isVisibleToUser) {
                if (childCallback.isWaitingShowToUser()) {
                    childCallback.setWaitingShowToUser(false);
                    // This goes through the child's public setUserVisibleHint. A child that
                    // forwards that call to its own controller repeats this cascade one level
                    // down.
                    child.setUserVisibleHint(true);
                }
            } else if (child.getUserVisibleHint()) {
                childCallback.setWaitingShowToUser(true);
                child.setUserVisibleHint(false);
            }
        }
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    public boolean isVisibleToUser() {
        // The fragment counts as visible only when it is both resumed and hinted; the hint alone
        // is not enough before resume or after pause.
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        /** Sets the framework hint without passing through this controller again. */
        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }
}

// Stand-in for the AndroidX Fragment: a screen part that a BaseActivity's fragment manager hosts.
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import compat.BaseActivity;
import fragment.BaseFragmentManager;
import java.util.UUID;

public class BaseFragment {
    // Unique id the fragment store finds it by.
    public final String who = UUID.randomUUID().toString();
    // Set by lifecycle methods of this base, checked by the manager.
    public boolean called;
    public BaseActivity host;
    public BaseFragmentManager manager;
    public int containerId;
    public String tag;
    public View view;

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // This always returns null, while an AndroidX Fragment inflates the layout id given to its
        // constructor.
        return null;
    }

    public void onDestroyView() {
        called = true;
    }

    // Result of an activity this fragment started; the base does nothing with it.
    public void deliverResult(int requestCode, int resultCode, Intent data) {
    }

    // Outcome of a permission request this fragment made; the base does nothing with it.
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public BaseActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent);
    }
}

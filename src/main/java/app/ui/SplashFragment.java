/*
 * Shows the splash page with a rotating loading indicator and makes the whole page tappable. A tap
 * on main_layout runs ActionClickListener kind 0, which launches the chat screen, while
 * AnimationEndListener restarts the rotation on loadingView whenever it finishes, so it keeps
 * spinning.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.fragment.BaseFragment;

import com.lorronix.deepseek_ai.R;

public class SplashFragment extends BaseFragment {

    public View loadingView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.fragment_splash, container, false);

        RelativeLayout rootLayout = layout.findViewById(R.id.main_layout);
        rootLayout.setOnClickListener(new ActionClickListener(0, this));

        this.loadingView = layout.findViewById(R.id.iv_loading);
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation_animation);

        this.loadingView.startAnimation(rotateAnimation);

        // Attached just after the animation starts, still before its first end, so the first loop
        // is not missed.
        rotateAnimation.setAnimationListener(new AnimationEndListener(this, rotateAnimation));

        return layout;
    }
}

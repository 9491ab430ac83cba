// Stand-in for AndroidX ViewPager's page change listener (ViewPager.OnPageChangeListener).
package androidx.viewpager.widget;

public interface OnPageChangeListener {
    /**
     * This has no pixel offset argument, while ViewPager's listener also passes
     * positionOffsetPixels.
     */
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

package N0;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager page-change listener under short names: a = scroll state changed, b = page
 * selected, c = scrolled (without the pixel offset).
 */
public interface g extends ViewPager.OnPageChangeListener {
    void a(int state);

    void b(int position);

    void c(int position, float positionOffset);

    @Override
    default void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        c(position, positionOffset);
    }
}

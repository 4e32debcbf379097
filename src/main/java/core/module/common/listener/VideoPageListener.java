package core.module.common.listener;

/** Page events of {@code com.spring.sunflower.video.ViewPagerLayoutManager}. */
public interface VideoPageListener {
    /** The first page is laid out. */
    void onPlay();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}

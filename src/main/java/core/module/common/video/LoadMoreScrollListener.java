package core.module.common.video;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Calls onLoadMore(next page) when the list is scrolled to its last item. */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private int currentPage = 1;
    private int lastCount;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        if (count > lastCount && layoutManager.findLastVisibleItemPosition() >= count - 1) {
            lastCount = count;
            onLoadMore(++currentPage);
        }
    }

    public abstract void onLoadMore(int currentPage);
}

/*
 * Shows phrases from the fragment's "content" argument in a vertical list and copies a tapped
 * phrase into the shared chat input. onCreateView gives the list to ContentAdapter and routes
 * clicks to the static onItemClick with that same list, so a click position indexes the shown
 * list. ChatInput.editText is read only at tap time, so it must be set by then.
 */
package app.torvera.main.tripaleolate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.torvera.main.tripacks.ChatInput;

import com.spring.sunflower.bean.TalkRepositoryBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ContentFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public ContentAdapter contentAdapter;

    // fills the chat input with the tapped content and moves the cursor to its end
    public static final void onItemClick(List data, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Each element must be a ContentArrayBean, or this cast throws.
        String it = ((TalkRepositoryBean.DatasBean.ContentArrayBean) data.get(position)).getContent();
        ChatInput.editText.setText(it);
        // A selection at the text length puts the cursor after the last character, e.g. at 5 for
        // "hello".
        ChatInput.editText.setSelection(it.length());
    }

    public ContentFragment() {
        // the created list is not kept
        new ArrayList<>();
    }


    /** The phrases of this topic (argument "content"); a tap puts the phrase into the chat input. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The layout's root must be a RecyclerView for this cast.
        recyclerView = (RecyclerView) inflater.inflate(com.yansedd.xh.R.layout.fragment_topic_sub, container, false);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        List data = (List) requireArguments().getSerializable("content");
        contentAdapter = new ContentAdapter(com.yansedd.xh.R.layout.adapter_topic_content, data);
        contentAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(data, adapter, view, position));
        recyclerView.setAdapter(contentAdapter);
        return recyclerView;
    }
}

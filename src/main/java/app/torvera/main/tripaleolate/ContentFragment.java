package app.torvera.main.tripaleolate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.torvera.main.tri.BaseSimpleFragment;
import app.torvera.main.tripacks.ChatInput;

import com.spring.sunflower.bean.TalkRepositoryBean;

import java.util.ArrayList;
import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;

public final class ContentFragment extends BaseSimpleFragment {
    public RecyclerView recyclerView;
    public ContentAdapter contentAdapter;

    // fills the chat input with the tapped content and moves the cursor to its end
    public static final void onItemClick(List data, ube44uc6b0uae30ub97c adapter, View view, int position) {
        uafb8uc900ud788_2.고요한(data, "$data");
        uafb8uc900ud788_2.고요한(adapter, "adapter");
        uafb8uc900ud788_2.고요한(view, "view");
        String it = ((TalkRepositoryBean.DatasBean.ContentArrayBean) data.get(position)).getContent();
        ChatInput.editText.setText(it);
        ChatInput.editText.setSelection(it.length());
    }

    public ContentFragment() {
        // the created list is not kept
        new ArrayList<>();
    }

}

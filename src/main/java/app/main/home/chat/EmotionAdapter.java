/*
 * Shows emoji strings in a grid of square image cells and inserts the tapped emoji into the shared
 * chat input field at its cursor. The cell size is computed once in the constructor from the
 * screen width. Binding draws each item's bitmap and attaches a click handler that remembers the
 * item's position. On click, the handler rebuilds the field's text with the emoji spliced in and
 * then puts the cursor back just after it.
 */
package app.main.home.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.core.util.ui.AppUtils;
import app.main.home.emoji.EmojiInputHelper;
import app.ui.home.input.EmojiUtils;
import app.ui.home.input.InputEditHolder;

public final class EmotionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> items;
    public final int screenWidth;
    public final int itemMargin;
    public final int itemSize;

    public EmotionAdapter(Context context, List<String> data) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.items = data;
        this.screenWidth = AppUtils.getScreenWidth(context);
        this.itemMargin = AppUtils.dpToPx(this.context, 20.0F);
        // Fits seven cells across with eight margins. For example, a 1080 px screen with a margin
        // of 60 px gives (1080 - 480) / 7 = 85 px per cell, because integer division drops the
        // remainder.
        this.itemSize = (this.screenWidth - this.itemMargin * 8) / 7;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageView imageView = new ImageView(this.context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.itemSize, this.itemSize);
        // Only a top margin is set here, so vertical spacing comes from the margin, while the
        // horizontal gaps depend on how the parent lays out the fixed-size cells.
        params.topMargin = this.itemMargin;
        imageView.setLayoutParams(params);
        return new EmotionAdapter.EmotionViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EmotionAdapter.EmotionViewHolder viewHolder = (EmotionAdapter.EmotionViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.image.setImageBitmap(EmojiUtils.getEmojiBitmap(1, this.items.get(position)));
        // A new listener is attached on every bind, because a recycled view must replace the
        // previous item's position with the current one.
        viewHolder.image.setOnClickListener(new EmotionAdapter.ClickItem(this, position));
    }

    // 点击表情时插入到输入框的光标位置
    private static final class ClickItem implements View.OnClickListener {
        final EmotionAdapter adapter;
        final int position;

        ClickItem(EmotionAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View it) {
            // The input field is fetched through EmojiInputHelper on every click rather than
            // stored in the adapter.
            InputEditHolder inputHelper = EmojiInputHelper.getInstance(this.adapter.context);
            String emoji = this.adapter.items.get(this.position);
            int selectionStart = inputHelper.inputEditText.getSelectionStart();
            StringBuilder sb = new StringBuilder(inputHelper.inputEditText.getText().toString());
            sb.insert(selectionStart, emoji);
            // Replacing the whole text lets buildText re-render every emoji in the field, but
            // setText resets the cursor, so the next line restores it.
            inputHelper.inputEditText.setText(AppUtils.buildText(1, EmojiInputHelper.appContext, sb.toString()));
            // Puts the cursor right after the inserted emoji: an emoji of length 4 inserted at
            // index 3 leaves the cursor at 7.
            inputHelper.inputEditText.setSelection(emoji.length() + selectionStart);
        }
    }

    public static final class EmotionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public EmotionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // This cast holds because onCreateViewHolder only ever builds bare ImageViews as item
            // views.
            this.image = (ImageView)itemView;
        }
    }
}

package app.ui.home.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yansedd.xh.R;

import java.util.List;

/** The emoji panel's tab strip (recyclerview_horizontal_item per tab); a tap goes to TabItemClickListener. */
public class EmotionTabAdapter extends RecyclerView.Adapter<EmotionTabAdapter.ImageViewHolder> {
    public final Context context;
    public final List<EmotionTab> items;
    /** The tab-click handler (a TabClickHandler). */
    public Object itemClickListener;

    public EmotionTabAdapter(Context context, List<EmotionTab> items) {
        this.context = context;
        this.items = items;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_btn);
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_horizontal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        EmotionTab tab = items.get(position);
        holder.imageView.setImageDrawable(tab.icon);
        holder.imageView.setSelected(tab.selected);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new TabItemClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new TabItemLongClickListener(this, holder));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Binds a list of ImageItem entries to a horizontal RecyclerView of image buttons. Each cell is
 * one sixth of the screen wide and gets a yellow or normal background from the item's selected
 * flag. Click and long-click listeners are attached only when itemListener is set at bind time.
 */
package app.ui.home.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yansedd.xh.R;

import java.util.List;

import app.common.util.display.ScreenUtils;

public class HorizontalImageAdapter extends RecyclerView.Adapter {

    /**
     * Must be assigned before items are bound for clicks to be wired; null leaves the cells
     * without click handling.
     */
    public ItemClickListener itemListener;

    /**
     * Kept as passed in; changes to the list show on screen only after the adapter is notified.
     */
    public List<ImageItem> items;

    public LayoutInflater inflater;

    public Context context;

    public class ImageViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ImageViewHolder(View view){
            super(view);
            imageView = (ImageView)view.findViewById(R.id.image_btn);
        }
    }
    public  interface  ItemClickListener{

    }
    public HorizontalImageAdapter(Context context, List<ImageItem> data){
        this.items = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_horizontal_item, parent, false);
        HorizontalImageAdapter.ImageViewHolder holder = new HorizontalImageAdapter.ImageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        HorizontalImageAdapter.ImageViewHolder imageHolder = (HorizontalImageAdapter.ImageViewHolder) holder;
        ImageItem item = items.get(position);
        if (itemListener != null) {
            imageHolder.itemView.setOnClickListener(new ImageClickListener(this, imageHolder));
            imageHolder.itemView.setOnLongClickListener(new ImageLongClickListener(this, imageHolder));
        }
        // Six items share the screen width.
        float screenWidth = ScreenUtils.getScreenWidth(context);
        float itemCount = 6;
        // Width is cut to whole pixels: a 1080 px screen gives 180 px per cell, and 1081 px also
        // gives 180.
        int widthPixel = (int)(screenWidth / itemCount);
        imageHolder.imageView.getLayoutParams().width = widthPixel;
        imageHolder.imageView.setImageDrawable(item.icon);
        imageHolder.imageView.setBackgroundColor(context.getResources().getColor(item.selected ? R.color.yellow_1 : R.color.bg_horizontal_btn_normal));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

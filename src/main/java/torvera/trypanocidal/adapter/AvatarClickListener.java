/*
 * Reports a click to the adapter's listener as an avatar click, passing the item position fixed at
 * construction.
 */
package torvera.trypanocidal.adapter;

import android.view.View;

public class AvatarClickListener implements View.OnClickListener {

    public final TikTokAdapter adapter;
    public final int position;

    public AvatarClickListener(TikTokAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // If the adapter has no listener, the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onAvatarClick(position);
        }
    }
}

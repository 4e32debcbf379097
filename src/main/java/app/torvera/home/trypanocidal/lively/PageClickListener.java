/*
 * Click listener that forwards every click to MessageFragment.openSystemNotice, passing the
 * fragment supplied at construction.
 */
package app.torvera.home.trypanocidal.lively;

import android.view.View;

public class PageClickListener implements View.OnClickListener {
    public final MessageFragment adapter;

    public PageClickListener(MessageFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        MessageFragment.openSystemNotice(adapter);

    }
}

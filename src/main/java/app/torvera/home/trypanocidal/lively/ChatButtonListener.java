/*
 * Click handler that resets the shared sound player for the fragment's context, then opens the
 * official service screen through the fragment.
 */
package app.torvera.home.trypanocidal.lively;

import android.view.View;

import app.main.common.helper.SoundPlayer;

public class ChatButtonListener implements View.OnClickListener {
    public final MessageFragment presenter;

    public ChatButtonListener(MessageFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void onClick(View view) {
        SoundPlayer.getInstance(this.presenter.getContext()).resetPlayer();
        MessageFragment.openOfficialService(this.presenter);
    }
}

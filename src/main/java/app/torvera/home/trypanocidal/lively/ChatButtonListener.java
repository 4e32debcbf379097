package app.torvera.home.trypanocidal.lively;

import android.view.View;

import app.core.home.media.RingtonePlayer;

public class ChatButtonListener implements View.OnClickListener {
    public final MessageFragment presenter;

    public ChatButtonListener(MessageFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void onClick(View view) {
        RingtonePlayer.getInstance(this.presenter.getContext()).resetPlayer();
        MessageFragment.openOfficialService(this.presenter);
    }
}

package app.ui.home.input;

/** Told which icon the input bar's emoji button shows ("emoji" or "keyboard"). */
public interface PanelModeCallback {
    void setIconForMode(String mode);
}

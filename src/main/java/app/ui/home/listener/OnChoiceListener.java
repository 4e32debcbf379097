package app.ui.home.listener;

/** HelpChoiceDialog's answer: the index of the item chosen. */
public interface OnChoiceListener {
    void onSelect(int index);
}

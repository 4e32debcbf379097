package core.app.main.listener;

/** A choice made in one of the profile pickers: (index or province or birthday, text or city or constellation). */
public interface OnOptionSelectListener {
    void onSelected(String first, String second);
}

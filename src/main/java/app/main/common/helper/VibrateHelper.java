package app.main.common.helper;

import solsavex.torvera.ub9c8uc74c.trypanolysis.VibratorHelper;

/** VibratorHelper (the shared vibrator) under the name ChatMessageListener uses. */
public class VibrateHelper extends VibratorHelper {
}

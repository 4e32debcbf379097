package oaid;

/**
 * Supplies a fixed package-style name and a path string to the superclass constructor.
 */
public class VivoProvider extends AbstractProvider {
    public VivoProvider() {
        super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
    }
}

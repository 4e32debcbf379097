package contract;

public interface ProviderMarker {
}

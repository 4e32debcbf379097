package contract;

public interface StateMarker {
}

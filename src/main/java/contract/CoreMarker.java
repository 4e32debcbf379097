/*
 * Empty interface with no methods, so it serves purely as a type tag.
 */
package contract;

public interface CoreMarker {
}

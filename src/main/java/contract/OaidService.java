/*
 * Single-method contract that receives an integer together with a string value.
 */
package contract;

public interface OaidService {
    void sendRequest(int num, String oVal);
}

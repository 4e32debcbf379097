package app.network.http;

/**
 * Lazily created singleton.
 */

public class SharedInstance  {


    /**
     * Singleton instance.
     */
    public static volatile SharedInstance instance;



    /**
     * Gets the singleton instance of the class.
     * Will not create a new instance unless there is none existing.
     *
     * @return Object instance of class.
     */
    public static SharedInstance getInstance() {
        if (instance == null) {
            synchronized (SharedInstance.class) {
                if (instance == null) {
                    instance = new SharedInstance();
                }
            }
        }
        return instance;
    }

}

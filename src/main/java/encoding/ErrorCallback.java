package encoding;

/**
 * Callback receiving the exception on error.
 */
public interface ErrorCallback {
	
	/**
	 * Receives the exception on error.
	 * @param e The exception
	 */
	void onError(Exception e);
	
}

package dialog;

import tasks.Task;

/**
 * Runnable executing a task.
 */
public final class ActionRunnable implements Runnable {
	
	/**
     * The mode.
     */
    public final int mode;

	/**
	 * The target.
	 */
	public final Task target;
	
	/**
	 * Creates ActionRunnable.
	 * @param target The target
	 * @param mode The mode
	 */
	public ActionRunnable(final Task target, final int mode) {
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final void run() {
		// Every mode runs the same task, so mode does not change what run does.
		switch (mode) {
		case 0:
		case 1:
		case 2:
		default:
			target.execute();
		}
	}
	
}

/*
 * Calls onSuccess on the PostTask's callback when the main handler runs it.
 */
package ixsaVex;

public class SuccessCallbackTask implements Runnable {
    public final PostTask task;
    @Override
    public void run() {
        task.callback.onSuccess();
    }

    public SuccessCallbackTask(PostTask task) {
        this.task = task;
    }
}

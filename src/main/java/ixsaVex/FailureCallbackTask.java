/*
 * Hands a PostTask's failure code to its callback once a Handler runs it.
 */
package ixsaVex;

public class FailureCallbackTask implements Runnable{
    public final PostTask task;
    public final int code;
    @Override
    public void run() {
        Callback2 callback = task.callback;
        // A task built with a null callback is skipped quietly here.
        if (callback != null) {
            callback.onFailure(code);
        }
    }

    public FailureCallbackTask(PostTask task, int code) {
        this.task = task;
        this.code = code;
    }
}
